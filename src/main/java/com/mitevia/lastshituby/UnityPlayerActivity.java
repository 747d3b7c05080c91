/*
 * Declares an activity that adds nothing and inherits all behaviour from
 * UnityPlayerNativeActivity.
 */
package com.mitevia.lastshituby;

public class UnityPlayerActivity extends UnityPlayerNativeActivity{
}
