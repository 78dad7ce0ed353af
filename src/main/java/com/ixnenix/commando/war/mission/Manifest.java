/*
 * Exposes the package-qualified C2D_MESSAGE permission name as a compile-time string constant.
 */
package com.ixnenix.commando.war.mission;

public final class Manifest {
    
    public static final class permission {
        public static final String C2D_MESSAGE = "com.ixnenix.commando.war.mission.permission.C2D_MESSAGE";
    }
}
