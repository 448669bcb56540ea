/*
 * Shared game constants: five special bubble types, three launch points as x,y pairs that share y
 * 1120, and an extra-bubble base price that is 0 when DeployArgument.freeExtraBubble is set and 20
 * otherwise.
 */
package com.cyvelix.bubblegame;

public interface GameConstants {
	public static final BubbleType[] specialBubbles = {
			BubbleType.bomb, BubbleType.laser, BubbleType.fire,
			BubbleType.rainbow, BubbleType.water};
	
	public static final float[][] launchPositions = { { 45.0f, 1120.0f }, { 300.0f, 1120.0f }, 
			{ 540.0f, 1120.0f} };
	
	public static final int extraBubbleBaseMoney = 
			(DeployArgument.freeExtraBubble) ? 0 : 20;
	
	public static final int[] columnOffsets = { 6, 18, 30, 42 };
}
