/*
 * Builds MRAIDController objects through one shared, replaceable factory object. Callers use the
 * static create method, which delegates to whatever instance setInstance last installed.
 */
package com.elmefen.mraid;

import android.content.Context;

import com.elmefen.CommonXMLHandler;

public class MRAIDControllerFactory {
    protected static MRAIDControllerFactory instance = new MRAIDControllerFactory();
    
    public MRAIDControllerFactory() {
    }

    /**
     * Affects every later create call. Passing null makes create throw NullPointerException.
     */
    public static void setInstance(MRAIDControllerFactory controllerfactory) {
        instance = controllerfactory;
    }

    public static MRAIDController create(Context context, CommonXMLHandler.AdRoot adRoot, MRAIDPlacementType mraidplacementtype) {
        return instance.internalCreate(context, adRoot, mraidplacementtype);
    }

    /**
     * Default behaviour; a subclass can override this to return a different controller.
     */
    protected MRAIDController internalCreate(Context context, CommonXMLHandler.AdRoot adRoot, MRAIDPlacementType mraidplacementtype) {
        return new MRAIDController(context, adRoot, mraidplacementtype);
    }
}
