/*
 * Subclasses the framework OnDemandService in this package, adding and overriding nothing.
 */
package uk.co.zentavio.music;

public class OnDemandService extends com.thisisaim.framework.player.OnDemandService {
}
