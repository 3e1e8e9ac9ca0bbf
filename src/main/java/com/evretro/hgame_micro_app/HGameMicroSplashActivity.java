/*
 * Splash screen for the micro app. It applies the HGameExt orientation setting before the splash
 * runs, and starts HGameMicroActivity once the splash stops.
 */
package com.evretro.hgame_micro_app;

import android.os.Bundle;

import com.evretro.hgame_sdk_base.manage.HGameExt;
import com.evretro.hgame_sdk_base.micro.HGameMicroActivity;
import com.evretro.hgame_sdk_base.ui.HGameSplashActivity;

public final class HGameMicroSplashActivity extends HGameSplashActivity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The orientation is set before super.onCreate, so it is in place before the base splash
        // sets itself up.
        HGameExt.getInstance().setActivityOrientation(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onSplashStop() {
        startGameActivity(HGameMicroActivity.class);
    }

}
