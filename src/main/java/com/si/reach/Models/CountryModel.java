/*
 * Gson fills the three private fields from the JSON keys in their SerializedName annotations,
 * leaving null any key the answer lacks. The country picker's filter reads all three through the
 * getters and so copes with nulls.
 */
package com.si.reach.Models;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * A country of the countries list: its name, ISO-2 code and calling code.
 */
public class CountryModel implements Serializable {
    @SerializedName("name")
    private String name;

    @SerializedName("code")
    private String code;

    /**
     * The JSON key differs from the field name, so this annotation is what maps it.
     */
    @SerializedName("calling_code")
    private String callingCode;

    public String getName() { return name; }

    public void setName(String name) { this.name = name; }

    public String getCode() { return code; }

    public void setCode(String code) { this.code = code; }

    public String getCallingCode() { return callingCode; }

    public void setCallingCode(String callingCode) { this.callingCode = callingCode; }
}
