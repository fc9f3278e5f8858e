package com.mivanix;

/**
 * The sleeper twin of ContactConfirmation: the same form and holds, reading the keys that the sleeper
 * screens (SleeperBus, SeatSleep, SleeperConfirmation) write.
 */
public class SleeperContactConfirmation extends ContactConfirmation {
    {
        flagKey = "flag1";
        fareKey = "sleeperamountfare";
        pickKey = "pick";
        typesKey = "ARRAY_TYPE_SLEEPER";
        namesKey = "ARRAY_LIST_SLEEPER";
        faresKey = "FARE_ARRAYLIST_SLEEPER";
    }
}
