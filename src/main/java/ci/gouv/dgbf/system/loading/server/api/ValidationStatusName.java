/*
 * Holds, as string constants, the French names of the five validation statuses: created, started,
 * stopped, terminated and cancelled. The private constructor prevents instances.
 */
package ci.gouv.dgbf.system.loading.server.api;

public class ValidationStatusName {
    public static final String CREATED = "CREEE";
    public static final String STARTED = "DEMARREE";
    public static final String STOPPED = "ARRETEE";
    public static final String TERMINATED = "TERMINEE";
    public static final String CANCELLED = "ANNULEE";

    private ValidationStatusName() {
    }
}
