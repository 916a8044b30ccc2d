/*
 * Scrolls the lyrics in a WebView by injecting a script that moves the page down one pixel on a
 * timer, and stores the chosen speed in preferences. guardarPrefeVelocidad and
 * mostrarPrefeVelocidad share the Appprevelocidad file and the velocidad key, so a saved speed is
 * used by the next iniciar call. The timer handle lives in window.autoScroll inside the page, and
 * that handle is what detener and speed 0 clear.
 */
package com.dormezo.cancionerocristiano.includes;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebView;

public class DesplazarLetra {

    Context context;

    public DesplazarLetra(Context context){
        this.context=context;
    }

    /**
     * Maps the saved speed to a timer period: steps 1 to 9 go from 500 down to 100 ms in steps of
     * 50, then 10 to 15 use 80, 60, 50, 40, 30 and 20 ms. At one pixel per tick, the default speed
     * 10 scrolls 1000 / 80 = 12.5 px per second and speed 15 scrolls 50. Speed 0 stops scrolling,
     * and a value above 15 or below 0 injects nothing.
     */
    public void iniciar(WebView webView){
        // Each branch reads the preference again, and each read returns the same stored value.
        if(mostrarPrefeVelocidad()==0){
            webView.loadUrl("javascript:(function()" +
                    "{ if(window.autoScroll){window.clearInterval(window.autoScroll);window.autoScroll= false;}" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==1){
            // Starting does not clear a timer that is already running, and window.autoScroll keeps
            // only the newest handle, so detener stops only the latest timer.
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },500);" +
                    "  })()" );
        } else if(mostrarPrefeVelocidad()==2){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },450);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==3){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },400);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==4){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },350);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==5){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },300);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==6){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },250);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==7){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },200);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==8){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },150);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==9){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },100);" +
                    "  })()" );
        } else if(mostrarPrefeVelocidad()==10){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },80);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==11){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },60);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==12){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },50);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==13){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },40);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==14){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },30);" +
                    "  })()" );
        }else if(mostrarPrefeVelocidad()==15){
            webView.loadUrl("javascript:(function()" +
                    "{ window.autoScroll = window.setInterval(function(){ window.scroll(0,window.scrollY+1); },20);" +
                    "  })()" );
        }

    }
    /**
     * Clears the timer and sets window.autoScroll to false, so a second call, or a call with
     * nothing running, does nothing.
     */
    public void detener(WebView webView){
        webView.loadUrl("javascript:(function()" +
                "{ if(window.autoScroll){window.clearInterval(window.autoScroll);window.autoScroll= false;}" +
                "  })()" );
    }

    /**
     * apply writes to disk asynchronously, but a read through the same preferences right
     * afterwards already sees the new value.
     */
    public void guardarPrefeVelocidad(int velocidad) {
        SharedPreferences mPrefs = context.getSharedPreferences("Appprevelocidad",Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = mPrefs.edit();
        editor.putInt("velocidad", velocidad);
        editor.apply();
    }

    /**
     * Returns 10 when no speed has been saved.
     */
    public int mostrarPrefeVelocidad() {
        SharedPreferences mPrefs = context.getSharedPreferences("Appprevelocidad", Context.MODE_PRIVATE);

        return mPrefs.getInt("velocidad",10);
    }

}
