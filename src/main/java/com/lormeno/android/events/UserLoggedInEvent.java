package com.lormeno.android.events;

import talranex.datastructures.CakeHiveUserData;

/**
 * Otto event posted on App's bus after a successful login.
 */
public class UserLoggedInEvent {

    private final CakeHiveUserData userData;

    public UserLoggedInEvent(CakeHiveUserData userData) {
        this.userData = userData;
    }

    @Override
    public String toString() {
        return "UserLoggedInEvent " + userData.getUser().getUsername();
    }
}
