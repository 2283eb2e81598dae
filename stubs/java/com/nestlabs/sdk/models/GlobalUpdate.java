// Stand-in for GlobalUpdate of the Works with Nest Android SDK (copied under com.nestlabs.sdk), served by no registry: the app calls none of its members.
package com.nestlabs.sdk.models;

public class GlobalUpdate {
}
