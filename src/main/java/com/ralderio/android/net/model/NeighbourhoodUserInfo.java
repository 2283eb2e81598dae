/*
 * UserInfo subtype built by copying nine profile fields from an existing UserInfo through its
 * getters and setters; any other UserInfo field keeps its default.
 */
package com.ralderio.android.net.model;

public class NeighbourhoodUserInfo extends UserInfo {

    public NeighbourhoodUserInfo(UserInfo userInfo) {
        setId(userInfo.getId());
        setUsername(userInfo.getUsername());
        setEmail(userInfo.getEmail());
        setLang(userInfo.getLang());
        setFirstname(userInfo.getFirstname());
        setLastname(userInfo.getLastname());
        setDob(userInfo.getDob());
        setSms(userInfo.getSms());
        setVerified(userInfo.getVerified());
    }

}
