/*
 * Exposes four permission name strings as compile-time constants inside the nested permission
 * class.
 */
package net.cyritia.de.app;

public final class Manifest {
    public static final class permission {
        public static final String A4S_READ_DATABASE = "de.affinitas.za.co.elitesingles.and.provider.A4S_READ_DATABASE";
        public static final String A4S_SEND = "de.affinitas.za.co.elitesingles.and.permission.A4S_SEND";
        public static final String A4S_WRITE_DATABASE = "de.affinitas.za.co.elitesingles.and.provider.A4S_WRITE_DATABASE";
        public static final String C2D_MESSAGE = "de.affinitas.za.co.elitesingles.and.permission.C2D_MESSAGE";
    }
}
