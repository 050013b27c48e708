/*
 * Feeds a list of Country records to an Android list widget. Each row shows the name with its ISO
 * code, the phone code after a plus sign, and a flag image. getView reuses a recycled row when
 * given one, taking its cached ViewHolder from the view tag. It inflates and looks up views only
 * for a new row, and setData then fills the row either way.
 */
package com.obdebex.africa24tvtt;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obdebex.africa24tvtt.data.Country;
import com.obdebex.africa24tvtt.utils.CountryUtils;

import java.util.List;

public class CountryCodeArrayAdapter extends ArrayAdapter<Country> {
    Context ctx;
    List<Country> countries;

    CountryCodeArrayAdapter(Context context, List<Country> countries) {
        // The superclass gets resource 0 because getView inflates its own layout; the same list is
        // kept here for lookups by position.
        super(context, 0, countries);
        this.countries = countries;
        this.ctx = context;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        Country country = countries.get(position);

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(ctx).inflate(R.layout.country_code_picker_item_country, parent, false);
            viewHolder.tvName = convertView.findViewById(R.id.country_name_tv);
            viewHolder.tvCode =  convertView.findViewById(R.id.code_tv);
            viewHolder.imvFlag =  convertView.findViewById(R.id.flag_imv);
            // Storing the holder in the tag lets the cast in the else branch recover it when the
            // row is recycled.
            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        setData(country, viewHolder);
        return convertView;
    }

    private void setData(Country country, ViewHolder viewHolder) {
        String iso = country.getIso();
        // A country named Cameroon with ISO code CM and phone code 237 shows "Cameroon (CM)" and
        // "+237".
        viewHolder.tvName.setText(country.getName()+" ("+iso+")");
        viewHolder.tvCode.setText("+"+country.getPhoneCode());


        // The flag path comes from the lowercased, trimmed ISO code, as in the event list, so "CM"
        // looks up flags/flag_cm.png.
        String countryIsoCode2ToTry = "flags/flag_"+country.getIso().toLowerCase().trim()+".png";
        Drawable  flagDrawable =  CountryUtils.getFlagDrawable(ctx, countryIsoCode2ToTry);
        // success, flagDrawable variable should contain country's flag
        if(flagDrawable != null){
            viewHolder.imvFlag .setImageDrawable(flagDrawable);
        }



    }

    private static class ViewHolder {
        TextView tvName;
        TextView tvCode;
        ImageView imvFlag;
        View viewDivider;
        LinearLayout llyFlagHolder;
        RelativeLayout rlyMain;

    }



    private static int getImageId(Context context, String imageName) {
        return context.getResources().getIdentifier("drawable/" + imageName, null, context.getPackageName());
    }
}
