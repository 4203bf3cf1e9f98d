/*
 * Parses a company-list reply into Company objects sorted by name, plus a totalNumber taken from
 * the reply. parseObject throws when "success" is not true, and the constructors catch and print
 * that exception. Otherwise it appends one Company per element of "companies", sorts the list and
 * reads the count.
 */
package com.ixdetor.android.hive.model;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Companies extends com.ixdetor.android.tardisboxnet.model.BasicData {

    private ArrayList<Company> companies = new ArrayList<Company>();
    private int totalNumber;

    public Companies() {

    }

    public Companies(String rowData) {
        super(rowData);
        this.rowData = rowData;
        try {
            JSONObject jsonObject = new JSONObject(rowData);
            parseObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public Companies(JSONObject jsonObject) {
        super(jsonObject.toString());
        this.rowData = jsonObject.toString();
        try {
            parseObject(jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void parseObject(JSONObject jsonObject) throws JSONException {
        if (!jsonObject.optBoolean("success")) {
            throw new JSONException(jsonObject.toString());
        } else {
            success = true;
            JSONArray jsonArray = jsonObject.optJSONArray("companies");
            // A missing or non-array "companies" member gives null, and the loop then adds
            // nothing. Elements are added to whatever the list already holds.
            for (int i = 0; jsonArray != null && i < jsonArray.length(); i++) {
                if (companies == null) {
                    companies = new ArrayList<Company>();
                }
                companies.add(new Company(jsonArray.getJSONObject(i)));
            }
            // String.compareTo orders by character code, so the sort is case-sensitive: "Zeta"
            // comes before "alpha". A null name from either Company makes the sort throw
            // NullPointerException, which the constructors do not catch.
            Collections.sort(companies, new Comparator<Company>() {
                @Override
                public int compare(Company lhs, Company rhs) {
                    return lhs.getName().compareTo(rhs.getName());
                }
            });

            // Defaults to 0 when absent or not numeric. It is the reply's own figure, not the list
            // size, so the two can differ.
            totalNumber = jsonObject.optInt("totalNumber", 0);
        }
    }

    @Override
    public boolean isSuccess() {
        return success;
    }

    public ArrayList<Company> getCompanies() {
        return companies;
    }

    public void setCompanies(ArrayList<Company> companies) {
        this.companies = companies;
    }

    public int getTotalNumber() {
        return totalNumber;
    }

    public void setTotalNumber(int totalNumber) {
        this.totalNumber = totalNumber;
    }
}
