/*
 * Helpers for network state, telephony and account details, plus connection and SMS prompts. Most
 * connectivity checks only read ConnectivityManager's active network. isConnected goes further and
 * requires a live GET to the server through ServerIsOnline. ServerIsOnline and pingURL do blocking
 * HTTP on the calling thread, so they must be called off the main thread, where Android forbids
 * network I/O. Some telephony getters check READ_PHONE_STATE first and fall back to the locale's
 * country when the telephony value is null. Others call TelephonyManager directly and swallow the
 * exceptions that result.
 */
package com.obdebex.africa24tvtt.utils;

import android.Manifest;
import android.accounts.Account;
import android.accounts.AccountManager;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.widget.Toast;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class ConnectionDetector {

    // Defining type of connections
    public static int TYPE_WIFI = 1;
    /**
     * These are this class's own codes, returned by getConnectivityStatus and matched by
     * getConnectivityStatusString; they are not the ConnectivityManager constants.
     */
    public static int TYPE_MOBILE = 2;
    public static int TYPE_NOT_CONNECTED = 0;

    private Context _context;

    public ConnectionDetector(Context context){
        this._context = context;
    }


    /**
     * This method, isConnectedToInternet and isInternetAvailable all return the same result: true
     * when an active network exists and reports connected. None of them contacts a server.
     */
    public boolean isConnectingToInternet(){
        //Chaking Connectivity
        NetworkInfo info = this.getNetworkInfo();
        return info != null && info.isConnected();
    }


    /**
     * The result is null when there is no active network, so callers must check for null first.
     */
    public NetworkInfo getNetworkInfo() {
        ConnectivityManager connectivityManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return connectivityManager.getActiveNetworkInfo();
    }

    /**
     * This returns true only if the active network is both available and connected and
     * ServerIsOnline then gets HTTP 200. It can block for up to about 40 seconds: 10 seconds to
     * connect plus 30 seconds to read.
     */
    public boolean isConnected(){
        ConnectivityManager connectivityManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

        if (networkInfo != null) {
            boolean isAvailable = networkInfo.isAvailable();
            boolean isConnected = networkInfo.isConnected();
            if (isAvailable && isConnected) {
                return ConnectionDetector.ServerIsOnline();
            }
        }
            return false;
    }

    public boolean isConnectedToInternet() {
        //Chaking Connectivity
        NetworkInfo info = this.getNetworkInfo() ;
        return info != null && info.isConnected();
    }

    /**
     * A HEAD request is sent, and any status from 200 to 399 counts as reachable: 301 gives true
     * and 404 gives false. The timeout applies separately to connecting and to reading, so the
     * worst case is about twice the value. A malformed URL, a timeout or any other IOException
     * gives false.
     */
    public static boolean pingURL(String url, int timeout) {
        try {
            HttpURLConnection urlc = (HttpURLConnection) new URL(url).openConnection();
            urlc.setConnectTimeout(timeout);
            urlc.setReadTimeout(timeout);
            urlc.setRequestMethod("HEAD");
            int responseCode = urlc.getResponseCode();

            return (responseCode == HttpURLConnection.HTTP_OK) || (HttpURLConnection.HTTP_OK <= responseCode && responseCode <= 399);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * The context must be able to host a dialog, such as an Activity. The positive button opens
     * the Wi-Fi settings screen, and Annuler only dismisses.
     */
    public static void showNoConnectionDialog(final Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setMessage("Pas de connection internet");
        builder.setPositiveButton("Paramtres WiFi", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int i) {
                context.startActivity(new Intent(Settings.ACTION_WIFI_SETTINGS));
            }});

        builder.setNegativeButton("Annuler", new DialogInterface.OnClickListener(){
            @Override
            public void onClick(DialogInterface dialog, int i) {
                dialog.dismiss();
            }});

        AlertDialog alertDialog = builder.create();
        alertDialog.show();
    }

    /**
     * Wi-Fi is checked first and mobile second. Both write to the same keys, so when both are
     * connected the mobile values replace the Wi-Fi ones. Roaming is recorded only for mobile.
     * With neither network connected the map is empty, and any exception leaves only its message
     * under Status.
     */
    public Map<String, String> getConnectionDetails() {
        Map<String, String> connection_details = new HashMap<String, String>();
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (netInfo != null && netInfo.isConnected()) {
                connection_details.put("Type", netInfo.getTypeName());
                connection_details.put("Sub type", netInfo.getSubtypeName());
                connection_details.put("State", netInfo.getState().name());
            }
            netInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (netInfo != null && netInfo.isConnected()) {
                connection_details.put("Type", netInfo.getTypeName());
                connection_details.put("Sub type", netInfo.getSubtypeName());
                connection_details.put("State", netInfo.getState().name());
                if (netInfo.isRoaming())
                    connection_details.put("Roming", "YES");
                else
                    connection_details.put("Roming", "NO");
            }
        } catch (Exception ex) {
            connection_details.put("Status", ex.getMessage());
        }
        return connection_details;
    }

    /**
     * Only an active network of type Wi-Fi or mobile is recognised. Any other type, or no active
     * network at all, gives TYPE_NOT_CONNECTED.
     */
    public static int getConnectivityStatus(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(
                Context.CONNECTIVITY_SERVICE);

        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (null != activeNetwork) {
            if (activeNetwork.getType() == ConnectivityManager.TYPE_WIFI)
                return TYPE_WIFI;

            if (activeNetwork.getType() == ConnectivityManager.TYPE_MOBILE)
                return TYPE_MOBILE;
        }
        return TYPE_NOT_CONNECTED;
    }

    /**
     * The three codes from getConnectivityStatus are turned into readable text.
     */
    public static String getConnectivityStatusString(Context context) {
        int conn = ConnectionDetector.getConnectivityStatus(context);

        String status = null;
        if (conn == ConnectionDetector.TYPE_WIFI) {
            status = "Wifi enabled";
        } else if (conn == ConnectionDetector.TYPE_MOBILE) {
            status = "Mobile data enabled";
        } else if (conn == ConnectionDetector.TYPE_NOT_CONNECTED) {
            status = "Not connected to Internet";
        }
        return status;
    }

    /**
     * Without READ_PHONE_STATE the result is "". With the permission, the telephony value is
     * returned as it comes back, which can be null or blank.
     */
    public String getNetworkCountryIso(Context context) {
        TelephonyManager telephonyManager=null;

        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager = ((TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE));
        }

        String countryCode="";
        if(telephonyManager!=null){
            try{
                countryCode = telephonyManager.getNetworkCountryIso();
                if(countryCode!=null && countryCode.trim().length()>0)
                    return countryCode;
            }
            catch(NullPointerException ignored){}

        }

        return countryCode;

    }

    /**
     * The network country is upper-cased, so "fr" becomes "FR". It falls back to the locale's
     * country only when the telephony value is null; an empty string is kept as it is. Without
     * READ_PHONE_STATE the result is "".
     */
    public String getPhoneCurrentCountry(Context context) {
        TelephonyManager telephonyManager=null;
        String CurrentCountry;
        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager = ((TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE));
        }

        if(telephonyManager!=null){
            CurrentCountry=telephonyManager.getNetworkCountryIso();
            if (CurrentCountry == null)
                CurrentCountry=context.getResources().getConfiguration().locale.getCountry() ;
        }
        else
            CurrentCountry = null ;

        return CurrentCountry != null ? CurrentCountry.toUpperCase() : "";

    }

    /**
     * Unlike getPhoneCurrentCountry, this falls back to the locale's country whenever the
     * telephony value is null, including when the permission is missing. The result is not
     * upper-cased.
     */
    public String getCountryFromPhone(Context context) {
        TelephonyManager telephonyManager=null;

        if (context.checkCallingOrSelfPermission(Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            telephonyManager = ((TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE));
        }

        String CurrentCountry = null;
        if(telephonyManager!=null){
            CurrentCountry=telephonyManager.getNetworkCountryIso();
        }
        if(CurrentCountry==null){
            return context.getResources().getConfiguration().locale.getCountry() ;
        }

        return CurrentCountry;

    }

    /**
     * No permission check is done here; any exception, such as a missing telephony service, leaves
     * "".
     */
    public String getCountryCode(){
        String countryCode = "";

        try {
            TelephonyManager manager = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
            countryCode = manager.getNetworkCountryIso();

        } catch (Exception e) {

        }
        return countryCode;
    }

    /**
     * Every "+" is stripped from the line-1 number, so "+15550100" becomes "15550100". When that
     * number is null or blank, the subscriber ID is used instead. If a call throws
     * SecurityException or NullPointerException, the last value assigned is returned, and that
     * value can be null.
     */
    public String getPhoneNumber(Context context){
        TelephonyManager telephonyManager = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);

        String where = "";
        if(telephonyManager!=null){
            try{
                where = telephonyManager.getLine1Number();
                if(where!=null && where.trim().length()>0)
                    where = where.replace("+", "");
                else
                    where = telephonyManager.getSubscriberId();
            }
            catch(NullPointerException | SecurityException ignored){}
        }
        return where;

    }

    /**
     * The SIM operator name comes straight from TelephonyManager, with no permission check or
     * fallback.
     */
    public String getOperatorName(Context context){
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        String operatorName = tm.getSimOperatorName();

        return operatorName;

    }

    /**
     * A number is read only when more than one subscription is active. The loop keeps the last
     * subscription's number. With one or no subscriptions, or on any exception, the result is "".
     */
    @SuppressLint("MissingPermission")
    public String getVoiceMailNumber(){
        String number = "";
        try{
            TelephonyManager telephonyManager = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
            SubscriptionManager subscriptionManager = (SubscriptionManager) _context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            int count=subscriptionManager.getActiveSubscriptionInfoCount();
            if(telephonyManager!=null && count>1) {
                List<SubscriptionInfo> subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
                for (SubscriptionInfo subInfo : subscriptionInfoList) {
                    number = subInfo.getNumber();
                }
            }
        }
        catch(Exception ignored){}
        return number;

    }

    /**
     * The result is null if TelephonyManager is missing or any exception occurs.
     */
    public List<SubscriptionInfo> getsubInfoList(){

        List<SubscriptionInfo> subscriptionInfoList = null;
        try{
            TelephonyManager telephonyManager = (TelephonyManager) _context.getSystemService(Context.TELEPHONY_SERVICE);
            SubscriptionManager subscriptionManager = (SubscriptionManager) _context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE);
            if(telephonyManager!=null) {
                subscriptionInfoList = subscriptionManager.getActiveSubscriptionInfoList();
            }
        }
        catch(Exception ignored){}

        return subscriptionInfoList;

    }

    /**
     * The dialog must be shown on a context that can host it. The positive button opens the
     * general system Settings screen and then dismisses; Annuler cancels.
     */
    public static void netWorkStatusAndSetting(final Context context) {

        new AlertDialog.Builder(context).setTitle("Pas de connection internet")
                .setMessage("Acceder aux réglages")
                .setPositiveButton("Paramètres",
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog,
                                                int which) {
                                Intent intent = new Intent("/");
                                ComponentName cName = new ComponentName(
                                        "com.android.settings",
                                        "com.android.settings.WirelessSettings");
                                intent.setComponent(cName);
                                intent.setAction("android.intent.action.VIEW");
                                context.startActivity(new Intent(Settings.ACTION_SETTINGS));
                                dialog.dismiss();
                            }
                        })
                .setNeutralButton("Annuler",
                        new DialogInterface.OnClickListener() {

                            public void onClick(DialogInterface dialog,
                                                int which) {
                                dialog.cancel();
                            }
                        }).show();
    }

    /**
     * When the number contains a "+" anywhere, the first four characters are dropped and
     * countryIso is not used. For example, "+2250701" becomes "0701". A number shorter than four
     * characters that contains "+" throws StringIndexOutOfBoundsException.
     */
    public String removeCountryCode(String phoneNumber,String countryIso){
        int codeLength = countryIso.length();

        boolean result = hasCountryCode(phoneNumber);
        if(result){
            int startLength = phoneNumber.length();
            phoneNumber = phoneNumber.substring(4);
        }
        return phoneNumber;

    }

    /**
     * This is true when "+" appears at any position, not only at the start.
     */
    public boolean hasCountryCode(String mobile){
        int index = mobile.indexOf("+");
        return index != -1;
    }

    /**
     * All spaces are removed, and a leading "+" is added if it is missing, so "225 07 01" becomes
     * "+2250701". Empty or all-space input throws on charAt(0).
     */
    private String getFormattedNumber(String receiver){
        String replaceSpace = receiver.replaceAll(" ", "");
        if(replaceSpace.charAt(0) != '+')
            return "+"+replaceSpace.trim();
        else
            return replaceSpace;

    }

    /**
     * Nothing is sent from here: the user's SMS app is opened with the text prefilled. The success
     * Toast is shown whether or not an app was found to handle the intent.
     */
    public void sendSMSMessage(Context context, String phoneNo, String message){

        String phone = getFormattedNumber(phoneNo);
        try {
            Uri smsUri = Uri.parse("smsto:" + phone);
            Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsUri);
            sendIntent.putExtra("sms_body", message);
            if (sendIntent.resolveActivity(context.getPackageManager())!= null){
                context.startActivity(sendIntent);
            }
            Toast.makeText(context, "SMS envoyé." + phoneNo,
                    Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            Toast.makeText(context, "Echec d'envoi du sms...",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The GET uses a 10-second connect timeout and a 30-second read timeout. It returns true only
     * for HTTP 200, after reading the whole body and discarding it. Any other status, or any
     * exception, gives false.
     */
    public static boolean ServerIsOnline() {
        try {
            HttpURLConnection urlc = (HttpURLConnection) new URL("https://www.newsfeed.example/api/serverisonline.php").openConnection();
            urlc.setConnectTimeout(10000);
            urlc.setReadTimeout(30000);
            urlc.setDoInput(true);
            urlc.setDoOutput(true);
            urlc.setUseCaches(false);
            urlc.setRequestMethod("GET");
            urlc.setRequestProperty("Connection", "close");

            int HttpResult = urlc.getResponseCode();
            if (HttpResult == HttpURLConnection.HTTP_OK) {
                BufferedReader in = new BufferedReader(
                        new InputStreamReader(urlc.getInputStream()));
                StringBuffer sb = new StringBuffer();
                String line;
                while ((line = in.readLine()) != null) {
                    sb.append(line);
                }
                in.close();
                return true;
            }
        } catch (Exception e) {

        }
        return false;
    }

    public boolean isInternetAvailable() {
        ConnectivityManager conMan = (ConnectivityManager) _context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conMan.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }

    /**
     * Only the first account of type "com.google" is considered. It is returned only if splitting
     * on "@" gives more than one part: "a@b" is returned, while "abc@" splits into one part and
     * gives "".
     */
    public String getUsername(){
        AccountManager manager = AccountManager.get(_context);
        Account[] accounts = manager.getAccountsByType("com.google");

        List<String> possibleEmails = new LinkedList<>();

        for (Account account : accounts) {
            // TODO: Check possibleEmail against an email regex or treat
            // account.name as an email address only for certain account.type values.
            possibleEmails.add(account.name);
        }

        if(!possibleEmails.isEmpty() && possibleEmails.get(0) != null){
            String email = possibleEmails.get(0);
            String[] parts = email.split("@");

            if(parts.length > 1)
                return email;
        }
        return "";
    }

    /**
     * The raw TelephonyManager SIM state is returned, with no mapping.
     */
    public static int checkSimState(Context context){
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);
        return tm.getSimState();

    }

    public boolean isSimAvailable(Context context){
        TelephonyManager tm = (TelephonyManager)context.getSystemService(Context.TELEPHONY_SERVICE);

        // 5 is TelephonyManager.SIM_STATE_READY
        return tm.getSimState() == 5;
    }

}
