/*
 * Gson model of a country read from the "name" and "states" keys, with setters so one can also be
 * built or edited by hand.
 */
package com.ralderio.android.net.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Country {

    @SerializedName("name")
    @Expose
    private String name;
    /**
     * Null, not empty, when the key is missing.
     */
    @SerializedName("states")
    @Expose
    private List<State> states;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<State> getStates() {
        return states;
    }

    public void setStates(List<State> states) {
        this.states = states;
    }
}
