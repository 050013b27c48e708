/*
 * Shows a searchable list of dialing codes read from a string-array resource and returns the
 * picked country to the calling screen through setResult. onCreate binds the views, then setupData
 * parses each entry into a Country, fills the list through getFilteredCountries and attaches the
 * search watcher. Each keystroke reruns the filter into the one shared list that the adapter was
 * built on, then notifies the adapter. A tap packs the country fields into a Bundle under
 * RESULT_OK, while both back paths return RESULT_CANCELED with an empty Intent.
 */
package com.obdebex.africa24tvtt;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.obdebex.africa24tvtt.data.Country;

import java.util.ArrayList;
import java.util.List;

public class CountryCodeDialog extends AppCompatActivity {
    private EditText mEdtSearch;
    private ListView mLvCountryDialog;
    private TextView mTvNoResult,mTvTitle;
    private RelativeLayout mRlyDialog;

    private CountryCodeArrayAdapter mArrayAdapter;
    /**
     * After setupData this is the same object as mTempCountries, because getFilteredCountries
     * returns that field rather than a new list.
     */
    private List<Country> mFilteredCountries;

    // Variables for search
    private List<Country> masterCountries;
    /**
     * Created on the first filter call, then cleared and refilled on every later call, so each
     * list getFilteredCountries hands out is this one instance.
     */
    private List<Country> mTempCountries;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.country_code_picker_layout_picker_dialog);


        setupUI();
        setupData();

    }
    @Override
    protected void onPause() {
        super.onPause();

    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onBackPressed(){
        super.onBackPressed();
        Intent returnIntent = new Intent();
        // The cancelled result carries no extras, so the caller gets no country fields on this
        // path.
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    /**
     * Takes a View, the form an XML onClick handler needs, and ends the screen with
     * RESULT_CANCELED just as the back key does.
     */
    public void ActionbackBtn(View v){
        super.onBackPressed();
        Intent returnIntent = new Intent();
        setResult(Activity.RESULT_CANCELED, returnIntent);
        finish();
    }

    private void setupUI(){
        mLvCountryDialog = (ListView) findViewById(R.id.country_dialog_lv);
        mTvTitle = (TextView) findViewById(R.id.title_tv);
        mEdtSearch = (EditText) findViewById(R.id.search_edt);

        mTvNoResult = (TextView) findViewById(R.id.no_result_tv);

    }

    private void setupData(){
        masterCountries = new ArrayList<>();
        String[] rawCountryNamesArray = getResources().getStringArray(R.array.DialingCountryCode);
        for(int i=0;i<rawCountryNamesArray.length;i++){
            // Fields are read by position: index 0 is the phone code, 1 the name, 2 the ISO code,
            // while the Country constructor takes them as ISO, name, code.
            String[] oneCountryRawArray = rawCountryNamesArray[i].split(";");
            // String.split drops trailing empty strings, so an entry made only of ';' characters
            // gives length 0 and is skipped.
            if(oneCountryRawArray.length==0) continue;
            String phoneCode = oneCountryRawArray[0];
            String countryName = oneCountryRawArray[1];
            String countryIso = oneCountryRawArray[2];
            Country oneCountry = new Country(countryIso,countryName,phoneCode);
            masterCountries.add(oneCountry);
        }

        // An empty query copies every master country, so the list starts full; it has to exist
        // before setupListView builds the adapter on it.
        mFilteredCountries = getFilteredCountries();
        setupListView(mLvCountryDialog);
        setSearchBar();
    }

    private void setupListView(ListView lv){
        mArrayAdapter = new CountryCodeArrayAdapter(this, mFilteredCountries);
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (mFilteredCountries == null) return;
                if (mFilteredCountries.size() < position || position < 0) return;

                Country oneCountry = mFilteredCountries.get(position);
                if (oneCountry == null) return;
                Bundle conData = new Bundle();
                conData.putString("countryname", oneCountry.getName());
                conData.putString("countryiso", oneCountry.getIso());
                conData.putString("countryphonecode", oneCountry.getPhoneCode());
                // The flag value is the ISO code lower-cased, e.g. "CM" becomes "cm".
                conData.putString("countryflag", oneCountry.getIso().toLowerCase());
                Intent conIntent = new Intent();
                conIntent.putExtras(conData);
                setResult(Activity.RESULT_OK, conIntent);
                finish();
            }
        });
        lv.setAdapter(mArrayAdapter);
    }
    private void setSearchBar(){
        setTextWatcher();

    }

    private void setTextWatcher(){
        if(mEdtSearch == null) return;
        mEdtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // onTextChanged passes the whole current text, so deletions refilter as well as
                // insertions.
                applyQuery(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }
    private void applyQuery(String rawQuery){
        mTvNoResult.setVisibility(View.GONE);
        // Lower-casing and dropping one leading '+' make "+237" and "237" the same query; a lone
        // "+" becomes "" and brings back the full list.
        rawQuery = rawQuery.toLowerCase();
        String query;
        if(rawQuery.length() > 0 && rawQuery.charAt(0) == '+'){
            query = rawQuery.substring(1);
        }
        else{
            query = rawQuery;
        }
        // The returned list is the object the adapter was given, so notifyDataSetChanged below is
        // enough to redraw it.
        mFilteredCountries = getFilteredCountries(query);
        if(mFilteredCountries.size() == 0){
            mTvNoResult.setVisibility(View.VISIBLE);
        }

        mArrayAdapter.notifyDataSetChanged();
    }

    private List<Country> getFilteredCountries(){
        return getFilteredCountries("");
    }

    /**
     * An empty query copies all master countries in their order; any other query keeps master
     * order and adds only those Country.isEligibleForQuery accepts. The result is the shared
     * mTempCountries, so each call changes a list that earlier callers still hold.
     */
    private List<Country> getFilteredCountries(String query){
        if(mTempCountries == null){
            mTempCountries = new ArrayList<Country>();
        }
        else{
            mTempCountries.clear();
        }
        if(query.equals("")){
            mTempCountries.addAll(masterCountries);
        }
        else{
            for (Country oneCountry:masterCountries){
                if(oneCountry.isEligibleForQuery(query)){
                    mTempCountries.add(oneCountry);
                }
            }
        }
        return mTempCountries;
    }
}
