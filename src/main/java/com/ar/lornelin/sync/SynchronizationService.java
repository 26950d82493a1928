/*
 * Declares a concrete service that inherits from SynchronizationIntentService and adds no members.
 */
package com.ar.lornelin.sync;

public class SynchronizationService extends SynchronizationIntentService {
}
