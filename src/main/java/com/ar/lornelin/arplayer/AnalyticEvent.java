/*
 * Marker type with no members that bounds the event held by AnalyticPayload.
 */
package com.ar.lornelin.arplayer;

interface AnalyticEvent {
}
