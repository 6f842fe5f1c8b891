/*
 * Stand-in for the WebRTC peer library's signalling websocket service, as far as the app's
 * Application class holds one (the home and call screens complete it).
 */
package com.nhancv.webrtcpeer.rtc_comm.ws;

public class SocketService {
}
