/*
 * Declares an empty final class with no fields, methods or constructors of its own.
 */
package com.weibo.android;

public final class Manifest$permission
{
}
