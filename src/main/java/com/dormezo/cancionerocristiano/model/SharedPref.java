package com.dormezo.cancionerocristiano.model;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {

    SharedPreferences mySharedPref;

    //crear los archivos para guardar las preferences

    public SharedPref(Context context) {
        // Every instance opens the same private file, "filename", so they all share one value.
        mySharedPref=context.getSharedPreferences("filename",Context.MODE_PRIVATE);
    }

    public void setNightModeState(Boolean state){
        SharedPreferences.Editor editor = mySharedPref.edit();
        editor.putBoolean("NightMode", state);
        // commit() writes synchronously on the calling thread. Its boolean result is ignored.
        editor.commit();
    }
    //Enviar la preference key_value y defValue(default "false")
    public Boolean loadNightModeState (){
        // Returns false until a value has been saved.
        return mySharedPref.getBoolean("NightMode", false);
    }

}
