package com.obdebex.africa24tvtt.utils;

import android.content.Context;
import android.content.res.Configuration;
import android.view.OrientationEventListener;

/**
 * Reduces the sensor's angle to portrait or landscape (Configuration.ORIENTATION_PORTRAIT or
 * ORIENTATION_LANDSCAPE) and reports it only when it differs from the last one, starting from the
 * screen's orientation at construction.
 */
public abstract class OrientationListener extends OrientationEventListener {

    private int lastOrientation;

    public OrientationListener(Context context) {
        super(context);
        lastOrientation = context.getResources().getConfiguration().orientation;
    }

    @Override
    public void onOrientationChanged(int degrees) {
        if (degrees == ORIENTATION_UNKNOWN) return;
        int orientation;
        // Within 45 degrees of upright or upside down counts as portrait, the rest as landscape.
        if (degrees < 45 || degrees >= 315 || (degrees >= 135 && degrees < 225)) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        } else {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        }
        if (orientation != lastOrientation) {
            lastOrientation = orientation;
            onSimpleOrientationChanged(orientation);
        }
    }

    public abstract void onSimpleOrientationChanged(int orientation);
}
