// Stand-in for ErrorMessage of the Works with Nest Android SDK (copied under com.nestlabs.sdk), served by no registry: the app calls none of its members.
package com.nestlabs.sdk.rest.parsers;

public class ErrorMessage {
}
