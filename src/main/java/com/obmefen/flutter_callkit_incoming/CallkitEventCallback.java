package com.obmefen.flutter_callkit_incoming;

import android.os.Bundle;

import kotlin.enums.EnumEntries;
import unnamed.Intrinsics;

/**
 * Callback interface for call events.
 * Implement to handle incoming call interactions.
 */
public interface CallkitEventCallback {
    /**
     * Called when a call-related event occurs.
     *
     * @param event The type of call event
     * @param data  Associated call data
     */
    void onCallEvent(CallEvent event, Bundle data);

    enum CallEvent {
        ACCEPT,
        DECLINE,
        END;

        /**
         * Built once from values() in declaration order: ACCEPT, DECLINE, END.
         */
        private static final EnumEntries ENTRIES = Intrinsics.enumEntries(values());

        /**
         * Returns the same shared instance on every call.
         */
        public static EnumEntries getEntries() {
            return ENTRIES;
        }
    }
}
