/*
 * Clears the bubbles around a bombed cell. It starts from the cell's direct neighbours and, when
 * fewer than four are adjacent, tops the set up to four from those neighbours' own neighbours. It
 * then plays the bomb sound and explosion at the cell, drops steel bubbles from the set and hands
 * the rest to game.removeBubbles with the given start point. All position, neighbour and type
 * lookups go through game.getAlgorithm().
 */
package com.cyvelix.bubblegame.behavior;

import com.cyvelix.bubblegame.BubbleApplication;
import com.cyvelix.bubblegame.BubbleGame;
import com.cyvelix.bubblegame.BubbleType;
import com.cyvelix.bubblegame.bubble.Bubble;

import org.anddev.andengine.ext.AndLog;
import org.anddev.game.util.ArrayUtil;

class PowerupBombBehavior implements BubbleBehavior {
    // 道具炸弹最多消除的泡泡数量
    private static final int MAX_POWERUPBOMB_BUBBLE_COUNT = 4;

    @Override
    public void triggerBomb(Bubble bubble, BubbleGame game, int index, int eliminateOrder, float startX, float startY) {
        float posX = game.getAlgorithm().getBubbleX(index);
        float posY = game.getAlgorithm().getBubbleY(index);
        int[] indicesSwapBubbles = game.getAlgorithm().getNeighborIndices(index);

        // 收集周围位置被道具炸弹消除的泡泡
        int tempPaopaoCount = MAX_POWERUPBOMB_BUBBLE_COUNT - indicesSwapBubbles.length;
        // The loop bound reads the current array, which grows as ids are merged, so newly added
        // ids can be expanded in later passes. Example: two neighbours leave 2 slots; if the first
        // has three new neighbours, two are taken, the set reaches four and the next pass breaks.
        // Six neighbours leave -2, so the loop breaks at once and all six stay.
        for (int i = 0; i < indicesSwapBubbles.length; i++) {
            if (tempPaopaoCount <= 0) {
                // 拉取这么多数据已经足够了
                break;
            }
            int id = indicesSwapBubbles[i];
            int[] ids = game.getAlgorithm().getNeighborIndices(id);
            // newIds holds this neighbour's neighbours after ArrayUtil.without is applied against
            // the ids collected so far.
            int[] newIds = ArrayUtil.without(ids, indicesSwapBubbles);

            if (newIds.length == 0) {
                // 没有找到需要的泡泡, 放弃本次操作
                continue;
            }

            // 合并索引数组
            int[] mergedIds = new int[indicesSwapBubbles.length +
                    (tempPaopaoCount > newIds.length ? newIds.length : tempPaopaoCount)];
            // Only min(remaining slots, newIds.length) new ids are copied, and they are taken from
            // the front of newIds.
            System.arraycopy(indicesSwapBubbles, 0, mergedIds, 0, indicesSwapBubbles.length);
            System.arraycopy(newIds, 0, mergedIds, indicesSwapBubbles.length,
                    tempPaopaoCount > newIds.length ? newIds.length : tempPaopaoCount);

            indicesSwapBubbles = mergedIds;
            // Recomputed from the merged length so the next pass knows how many slots are left.
            tempPaopaoCount = MAX_POWERUPBOMB_BUBBLE_COUNT -
                    indicesSwapBubbles.length;
        }

        // The sound and explosion play at the bombed cell before steel filtering, so they fire
        // even if every collected bubble is steel.
        BubbleApplication.getInstance().getSoundManager().playSound(
                "powerup_bomb.ogg");
        game.getScene().getEffectLayer().showExplosion(posX, posY);

        // 过滤铁球泡泡, 铁球不能击落
        int newIndicesCount = 0;
        // The first pass only counts non-steel ids, so the result array can be sized exactly.
        for (int i = 0; i < indicesSwapBubbles.length; i++) {
            if (game.getAlgorithm().getBubbleType(indicesSwapBubbles[i]) != BubbleType.steel.getId()) {
                newIndicesCount++;
            }
        }

        int[] result = indicesSwapBubbles;
        // When nothing is steel, the original array is passed on without copying.
        if (newIndicesCount != indicesSwapBubbles.length) {
            int[] newIndices = new int[newIndicesCount];
            int newIndex = 0;
            for (int i = 0; i < indicesSwapBubbles.length; i++) {
                if (game.getAlgorithm().getBubbleType(indicesSwapBubbles[i]) != BubbleType.steel.getId()) {
                    newIndices[newIndex] = indicesSwapBubbles[i];
                    newIndex++;
                } else {
                    if (AndLog.a) {
                        AndLog.b("FIRE_BUBBLE_PREATTACHER",
                                "铁球泡泡不能被击落，从结果集合中移除.");
                    }
                }
            }
            result = newIndices;
        }

        // result is empty if every collected id was steel.
        game.removeBubbles(result, startX, startY);
    }
}
