/*
 * An empty interface that declares no methods for implementers to provide.
 */
package mediation;

public interface MediationListener {}
