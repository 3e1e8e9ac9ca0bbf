/*
 * Stand-in for the 335wan channel SDK's application, which needs no set-up here.
 */
package com.sum.wsdk;

public class WSdkApplication extends android.app.Application {
}
