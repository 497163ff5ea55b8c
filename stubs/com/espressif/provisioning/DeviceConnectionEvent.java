// Stand-in for the Espressif provisioning library's DeviceConnectionEvent (not served here).
package com.espressif.provisioning;

/** Posted on the default EventBus when the provisioning link connects, fails or drops. */
public class DeviceConnectionEvent {
    private final short eventType;

    public DeviceConnectionEvent(short eventType) {
        this.eventType = eventType;
    }

    public short getEventType() {
        return eventType;
    }
}
