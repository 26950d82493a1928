/*
 * Tracks one viewing session: started with item ids and a request id, counting interactions until
 * ended.
 */
package com.ar.lornelin.arplayer;

import java.util.List;

interface PlayerViewingSession {

    void startSession(String itemId, String requestId);

    void startSession(List<String> itemIds, String requestId);

    void countModelMoved();

    void countModelRotate();

    void countTrackerDetection();

    void endSession();
}
