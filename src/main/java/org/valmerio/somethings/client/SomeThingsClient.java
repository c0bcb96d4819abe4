/*
 * Empty client-side initializer: onInitializeClient does no work when invoked.
 */
package org.valmerio.somethings.client;

import net.fabricmc.api.ClientModInitializer;

public class SomeThingsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
    }
}
