package com.mivanix;

import android.support.v4.app.Fragment;

/**
 * The sleeper twin of SeaterBoardingPoint: SleeperBus and SeatSleep start it with the *_SLEEPER
 * lists, and its boarding tab (Boarding) hands them on to SleeperConfirmation.
 */
public class SleeperBoardingPoint extends SeaterBoardingPoint {

    @Override
    Fragment boarding() {
        return new Boarding();
    }

    @Override
    Fragment dropping() {
        return new Dropping();
    }
}
