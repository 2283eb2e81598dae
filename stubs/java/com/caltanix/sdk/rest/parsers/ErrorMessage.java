// Stand-in for ErrorMessage of the Works with Nest Android SDK (copied under com.caltanix.sdk), served by no registry: the app calls none of its members.
package com.caltanix.sdk.rest.parsers;

public class ErrorMessage {
}
