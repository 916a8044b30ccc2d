/*
 * Changes the chord and lyric page shown in a WebView: it injects JavaScript that shifts chord
 * names a semitone up or down, rewrites letter chord names as solfège syllables and back, applies
 * a saved text size, and tints bold text for night mode or a numbered theme. The chord scripts use
 * $ and the classes chord0 for letter names and chord1 for solfège names, so the page must load
 * jQuery and mark chords with those classes. TamanioTexto and ColorNotas both install a
 * WebViewClient, so whichever runs last decides which client the WebView keeps.
 */
package com.dormezo.cancionerocristiano.includes;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dormezo.cancionerocristiano.model.SharedPref;

public class ConfiguracionesWebView {


    /**
     * Context used to read the text size preference.
     */
    Context context;
    /**
     * Source of the night mode flag checked by ColorNotas.
     */
    SharedPref sharedpref;
    /**
     * Theme number read once in the constructor from the VALUES preferences, default 1; a theme
     * saved later is seen only by a new instance.
     */
    int theme;
    public ConfiguracionesWebView(Context context){
        this.context = context;
        sharedpref=new SharedPref(context);
        SharedPreferences prefsTheme = context.getSharedPreferences("VALUES", Context.MODE_PRIVATE);
        theme = prefsTheme.getInt("THEME", 1);
    }

    /**
     * Raises every chord one semitone in place. For each matched root, indexOf finds its first
     * position in chords and the next entry is written: E at 4 becomes F at 5, B at 11 becomes the
     * repeated C at 12, and Db at 13 becomes D at 14, so sharps step to sharps and flats to flats.
     * The regex lists two-letter names before single letters so C# is taken whole, not as C. The
     * chord1 part does the same with solfège names, e.g. SOL# at 20 becomes LA at 21.
     */
    public void subirTono(WebView webView){
        // Splitting with the same regex keeps the text between roots, such as m7 or a slash, and
        // the loop interleaves it with shifted roots; exec with the g flag advances lastIndex and
        // resets it to 0 once it returns null, so the regex can be reused for the next element.
        webView.loadUrl("javascript:(function() { var match;\n" +
                "var chords =\n" +
                "    ['C','C#','D','Eb','E','F','F#','G','Ab','A','Bb','B','C',\n" +
                "     'Db','D','D#','E','F','Gb','G','G#','A','A#','B'];\n" +
                "var chordRegex = /C#|D#|F#|G#|A#|Db|Eb|Gb|Ab|Bb|C|D|E|F|G|A|B/g;" +
                "$('.chord0').each(function() {\n" +
                "        var currentChord = $(this).text();\n" +
                "        var output = \"\";\n" +
                "        var parts = currentChord.split(chordRegex);\n" +
                "        var index = 0;\n" +
                "        while (match = chordRegex.exec(currentChord))\n" +
                "        {\n" +
                "            var chordIndex = chords.indexOf(match[0]);\n" +
                "            output += parts[index++] + chords[chordIndex+1];\n" +
                "        }\n" +
                "        output += parts[index];\n" +
                "        $(this).text(output);\n" +
                "    });"+
                "var match1;\n" +
                "var chords1 =\n" +
                "    ['DO','DO#','RE','MIb','MI','FA','FA#','SOL','LAb','LA','SIb','SI','DO',\n" +
                "     'REb','RE','RE#','MI','FA','SOLb','SOL','SOL#','LA','LA#','SI'];\n" +
                "var chordRegex1 = /DO#|RE#|FA#|SOL#|LA#|REb|MIb|SOLb|LAb|SIb|DO|RE|MI|FA|SOL|LA|SI/g;" +
                "$('.chord1').each(function() {\n" +
                "        var currentChord1 = $(this).text();\n" +
                "        var output1 = \"\";\n" +
                "        var parts1 = currentChord1.split(chordRegex1);\n" +
                "        var index1 = 0;\n" +
                "        while (match1 = chordRegex1.exec(currentChord1))\n" +
                "        {\n" +
                "            var chordIndex1 = chords1.indexOf(match1[0]);\n" +
                "            output1 += parts1[index1++] + chords1[chordIndex1+1];\n" +
                "        }\n" +
                "        output1 += parts1[index1];\n" +
                "        $(this).text(output1);\n" +
                "    });"+
                "  })()");
    }

    /**
     * Lowers every chord one semitone. indexOf starts at position 1, so C and DO are found at 12
     * instead of 0 and the entry before them is B and SI; D is found at 2 and becomes C#, Db at 13
     * becomes C, and Bb at 10 becomes A. The split and the g regex loop work as in subirTono.
     */
    public void bajarTono(WebView webView){

        // The last entry of each array is never read: the highest root index found is 22, for A#
        // or LA#, so the highest index read is 21.
        webView.loadUrl("javascript:(function() { var match;\n" +
                "var chords =\n" +
                "    ['C','C#','D','Eb','E','F','F#','G','Ab','A','Bb','B','C',\n" +
                "     'Db','D','D#','E','F','Gb','G','G#','A','A#','C'];\n" +
                "var chordRegex = /C#|D#|F#|G#|A#|Db|Eb|Gb|Ab|Bb|C|D|E|F|G|A|B/g;" +
                "$('.chord0').each(function() {\n" +
                "        var currentChord = $(this).text();\n" +
                "        var output = \"\";\n" +
                "        var parts = currentChord.split(chordRegex);\n" +
                "        var index = 0;\n" +
                "        while (match = chordRegex.exec(currentChord))\n" +
                "        {\n" +
                "            var chordIndex = chords.indexOf(match[0],1);\n" +
                "            output += parts[index++] + chords[chordIndex-1];\n" +
                "        }\n" +
                "        output += parts[index];\n" +
                "        $(this).text(output);\n" +
                "    }); " +
                "var match1;\n" +
                "var chords1 =\n" +
                "    ['DO','DO#','RE','MIb','MI','FA','FA#','SOL','LAb','LA','SIb','SI','DO',\n" +
                "     'REb','RE','RE#','MI','FA','SOLb','SOL','SOL#','LA','LA#','DO'];\n" +
                "var chordRegex1= /DO#|RE#|FA#|SOL#|LA#|REb|MIb|SOLb|LAb|SIb|DO|RE|MI|FA|SOL|LA|SI/g;" +
                "$('.chord1').each(function() {\n" +
                "        var currentChord1 = $(this).text();\n" +
                "        var output1 = \"\";\n" +
                "        var parts1 = currentChord1.split(chordRegex1);\n" +
                "        var index1 = 0;\n" +
                "        while (match1 = chordRegex1.exec(currentChord1))\n" +
                "        {\n" +
                "            var chordIndex1 = chords1.indexOf(match1[0],1);\n" +
                "            output1 += parts1[index1++] + chords1[chordIndex1-1];\n" +
                "        }\n" +
                "        output1 += parts1[index1];\n" +
                "        $(this).text(output1);\n" +
                "    });  " +
                " })()");
    }

    /**
     * Renames letter roots in chord0 elements to lowercase solfège syllables one letter at a time:
     * C#m becomes do#m and Bb becomes sib. Every replacement outputs lowercase text, so later
     * uppercase patterns never match what earlier ones produced. Only chord0 elements are changed,
     * and their class stays chord0.
     */
    public void traducirAEspanol(WebView webView){
        webView.loadUrl("javascript:(function()" +
                "{ $('.chord0').each(function() {" +
                "var currentChord = $(this).text(); " +
                "currentChord1 = currentChord.replace(/C/g,  \"do\"); " +
                "currentChord2 = currentChord1.replace(/D/g,\"re\"); " +
                "currentChord3 = currentChord2.replace(/E/g,\"mi\"); " +
                "currentChord4 = currentChord3.replace(/F/g,\"fa\"); " +
                "currentChord5 = currentChord4.replace(/G/g,\"sol\"); " +
                "currentChord6 = currentChord5.replace(/A/g,\"la\"); " +
                "currentChord7 = currentChord6.replace(/B/g,\"si\"); " +
                "$(this).text(currentChord7); });" +
                "  })()");
    }

    /**
     * Turns lowercase syllables in chord0 elements back into letter names, in the order do, re,
     * mi, fa, sol, la, si: sol#m becomes G#m and lam becomes Am. Matching is case sensitive, so
     * uppercase solfège such as DO is left alone.
     */
    public void traducirIngles(WebView webView){
        webView.loadUrl("javascript:(function()" +
                "{ $('.chord0').each(function() {" +
                "var currentChord = $(this).text(); " +
                "currentChord1 = currentChord.replace(/do/g,\"C\"); " +
                "currentChord2 = currentChord1.replace(/re/g,\"D\"); " +
                "currentChord3 = currentChord2.replace(/mi/g,\"E\"); " +
                "currentChord4 = currentChord3.replace(/fa/g,\"F\"); " +
                "currentChord5 = currentChord4.replace(/sol/g,\"G\"); " +
                "currentChord6 = currentChord5.replace(/la/g,\"A\"); " +
                "currentChord7 = currentChord6.replace(/si/g,\"B\"); " +
                "$(this).text(currentChord7); });" +
                "  })()");
    }

    /**
     * Returns the saved text size percent from the Apppretamano preferences, or 100 when none is
     * stored.
     */
    public static int mostrarPrefeTamano(Context context) {
        SharedPreferences mPrefs = context.getSharedPreferences("Apppretamano", Context.MODE_PRIVATE);

        return mPrefs.getInt("Num tamano",100);
    }

    /**
     * Enables JavaScript, which every injected script in this class needs, and sets zoom and
     * viewport options before applying the saved text size.
     */
    public void TamanioTexto(WebView mWebView) {
        WebSettings webSettings = mWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // This plain client keeps page loads inside the WebView; ColorNotas installs its own
        // client, so ColorNotas has to run after this method for its colors to stay.
        mWebView.setWebViewClient(new WebViewClient());
        mWebView.getSettings().setBuiltInZoomControls(true);
        mWebView.getSettings().setDisplayZoomControls(false);
        // The later setUseWideViewPort(true) call overrides this one, so the wide viewport ends up
        // on.
        webSettings.setUseWideViewPort(false);
        mWebView.getSettings().setLoadWithOverviewMode(true);
        mWebView.getSettings().setUseWideViewPort(true);
        // setInitialScale takes a percent, so 30 means 30%.
        mWebView.setInitialScale(30);
        int tamaniotexto = mostrarPrefeTamano(context);


        // Only 50 to 120 in steps of 10 are applied, each as the same text zoom percent; any other
        // stored value, such as 55 or 130, leaves the current text zoom unchanged.
        if (tamaniotexto ==50){
            webSettings.setTextZoom(50);
        }else if (tamaniotexto ==60){
            webSettings.setTextZoom(60);
        } else if (tamaniotexto ==70){
            webSettings.setTextZoom(70);
        } else if (tamaniotexto ==80){
            webSettings.setTextZoom(80);
        }else if (tamaniotexto ==90){
            webSettings.setTextZoom(90);
        }else if (tamaniotexto ==100){
            webSettings.setTextZoom(100);
        }else if (tamaniotexto ==110){
            webSettings.setTextZoom(110);
        } else if (tamaniotexto ==120){
            webSettings.setTextZoom(120);
        }
    }

    /**
     * Colors the page in onPageFinished after each load, so it has to be called before the page
     * loads and after TamanioTexto. Night mode takes priority over the theme: a black WebView
     * background, white body text on #212121 and one fixed color for b elements. Otherwise themes
     * 1 to 16 each give b elements their own color; any other theme number installs no client and
     * keeps the existing one.
     */
    public void ColorNotas(WebView webview){
        if(sharedpref.loadNightModeState()==true){
            webview.setBackgroundColor(Color.BLACK);
            webview.setWebViewClient(new WebViewClient(){
                public void onPageFinished(WebView view, String url) {
                    webview.loadUrl("javascript:(function() {document.body.style.color = 'white';\n" +
                            "document.body.style.backgroundColor='#212121';\n" +
                            "var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#aea419';} })()");
                }
            });
        }else{
            switch (theme){
                case 1:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#e64a19';} })()");
                        }
                    });
                    break;
                case 2:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#d32f2f';} })()");
                        }
                    });
                    break;
                case 3:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#c2185b';} })()");
                        }
                    });
                    break;
                case 4:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#7b1fa2';} })()");
                        }
                    });
                    break;
                case 5:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#512da8';} })()");
                        }
                    });
                    break;
                case 6:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#303f9f';} })()");
                        }
                    });
                    break;
                case 7:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#1976d2';} })()");
                        }
                    });
                    break;
                case 8:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#0288d1';} })()");
                        }
                    });
                    break;
                case 9:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#0097a7';} })()");
                        }
                    });
                    break;
                case 10:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#00796b';} })()");
                        }
                    });
                    break;
                case 11:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#388e3c';} })()");
                        }
                    });
                    break;
                case 12:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#689f38';} })()");
                        }
                    });
                    break;
                case 13:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#afb42b';} })()");
                        }
                    });
                    break;
                case 14:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#fbc02d';} })()");
                        }
                    });
                    break;
                case 15:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#ffa000';} })()");
                        }
                    });
                    break;
                case 16:
                    webview.setWebViewClient(new WebViewClient(){
                        public void onPageFinished(WebView view, String url) {
                            webview.loadUrl("javascript:(function() {var x = document.getElementsByTagName('b');var i;for (i = 0; i < x.length; i++) {x[i].style.color = '#f57c00';} })()");
                        }
                    });
                    break;
            }
        }

    }
}
