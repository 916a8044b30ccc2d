/*
 * Shows a two-octave on-screen piano keyboard inside a WebView and lets the user pick a chord to
 * mark on it. Each page is plain HTML built by joining three strings: the shared opening, one
 * 24-key list, and the shared closing. It is loaded with a base URL so that the page's relative
 * stylesheet and script come from the app assets. onCreate chooses the theme before inflating the
 * layout, sets up the banner ad, configures the WebView, shows the starting keyboard and wires
 * seven letter cards. Each card opens a new dialog whose options reload the WebView with one
 * chord's key list and then close the dialog.
 */
package com.dormezo.cancionerocristiano;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.dormezo.cancionerocristiano.clases.RelativeTime;
import com.dormezo.cancionerocristiano.model.SharedPref;

/**
 * Activity whose behaviour lives entirely in onCreate and the click listeners it registers there.
 * The chord strings are instance fields, and they are read only when a dialog option builds a page
 * from them.
 */
public class Acordes extends AppCompatActivity {

    /**
     * Built in onCreate with this activity as its context. Only its night-mode flag is read, and
     * that flag decides whether the saved theme number is used at all.
     */
    SharedPref sharedpref;
    /**
     * Theme number read from the VALUES preferences file. Values 1 to 16 map to AppTheme1 to
     * AppTheme16. Any other number matches no case, so no setTheme call is made for it. It is a
     * field, but it is read only inside onCreate.
     */
    int theme;
    /**
     * Shared by onCreate and every dialog option listener. It is assigned before any card listener
     * is registered, so a tap can only run after it is set. Each load replaces the whole page
     * rather than editing the page already shown.
     */
    WebView myWebView;

    /**
     * Fixed page opening placed in front of every key list. The stylesheet and script are named by
     * relative paths, so they resolve against the base URL given to loadDataWithBaseURL. The
     * viewport meta allows zooming up to three times. It leaves a ul element open, so a key list
     * and then htmlcierre must follow it, in that order, for the markup to close properly.
     */
    String html = "<!DOCTYPE html> <html lang=\"en\"> <head> <meta charset=\"UTF-8\"> <title>Pinao</title> <link rel=\"stylesheet\" type=\"text/css\" href=\"estilos.css\"> <script type=\"text/javascript\" src=\"funciones.js\"></script> <meta name=\"viewport\" content=\"initial-scale=1, maximum-scale=3\"> </head> <body><ul class=\"set\" id=\"Cm\" >";

    /**
     * Closes the list, body and document opened by html. Every load appends it last, after the
     * chosen key list.
     */
    String htmlcierre = "</ul> </body> </html>";

    /**
     * Key list shown when the activity opens. It holds 24 li keys running from F up to the E that
     * lies almost two octaves higher. White keys carry the class white and black keys the class
     * black, each followed by a lowercase code and the note name. Each key's onclick passes a
     * number to jsNota, and the numbers climb by a steady ratio of about 1.0595 per key; for
     * example the two F values are 174.614 and 349.228, exactly double. It marks C, E and G with
     * active and a span label, the same keys chordC marks.
     */
    String piano = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C active \"><span>C</span></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E active \"><span>E</span></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G active \"><span>G</span></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Loaded by the first option of the C card. A chord string keeps the 24-key layout of piano
     * and differs only in which keys carry extra classes. A white chord tone gets active, a black
     * one gets active_negra, and both get a span holding a note name. Here C at 261.626, E at
     * 329.628 and G at 391.995 are marked.
     */
    String chordC = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C active \"><span>C</span></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E active \"><span>E</span></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G active \"><span>G</span></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Marks the white keys C and G, and the black key at 311.127 with active_negra. That key's
     * span reads Eb while its class list still says D#, so a label and a class name need not
     * match.
     */
    String chordCm = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C active \"><span>C</span></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# active_negra \"><span>Eb</span></li> <li onclick=\" jsNota(329.628)\" class=\"white c E \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G active \"><span>G</span></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Marks three keys: the black key at 277.183 labelled C#, the white F at 349.228, and the
     * black key at 415.305 labelled G#. Only the first C# is marked; the upper C# at 554.365 stays
     * plain.
     */
    String chordCSharp = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# active_negra\"><span>C#</span></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F active\"><span>F</span></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# active_negra\"><span>G#</span></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Same as chordCSharp except that the white E at 329.628 is marked in place of F. The marks
     * are therefore C#, E and G#.
     */
    String chordCSharpMinor = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# active_negra\"><span>C#</span></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E active\"><span>E</span></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# active_negra\"><span>G#</span></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";


    /**
     * Adds a fourth mark to the C, E and G of chordC: the black key at 466.164 gets active_negra
     * and the span label Bb. Chord strings mark either three or four keys, and nothing in the Java
     * code depends on that count.
     */
    String chordC7 = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C active \"><span>C</span></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E active \"><span>E</span></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G active \"><span>G</span></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# active_negra\"><span>Bb</span></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";


    /**
     * Marks D at 293.665, the black key at 369.994 labelled F#, and A at 440.000. The other 21
     * keys keep their plain classes.
     */
    String chordD = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D active\"><span>D</span></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# active_negra\"><span>F#</span></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A active\"><span>A</span></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Differs from chordD in one key: the white F at 349.228 is marked instead of the black F#,
     * giving D, F and A.
     */
    String chordDm = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D active\"><span>D</span></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F active\"><span>F</span></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A active\"><span>A</span></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Marks two black keys and one white key: D# at 311.127, G at 391.995 and A# at 466.164.
     */
    String chordDSharp = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# active_negra\"><span>D#</span></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  active\"><span>G</span></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# active_negra\"><span>A#</span></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * All three marks fall on black keys: D# at 311.127, F# at 369.994 and A# at 466.164. Each
     * therefore uses active_negra, and none uses active.
     */
    String chordDSharpMinor = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# active_negra\"><span>D#</span></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# active_negra\"><span>F#</span></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# active_negra\"><span>A#</span></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Marks the three keys of chordD plus the C at 523.251. That fourth mark lies above the A, not
     * in the lower octave.
     */
    String chordD7 = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D active\"><span>D</span></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# active_negra\"><span>F#</span></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A active\"><span>A</span></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C active\"><span>C</span></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Marks E at 329.628, the black G# at 415.305, and B at 493.883. The B comes from the upper
     * octave rather than the B at 246.942.
     */
    String chordE = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  active\"><span>E</span></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# active_negra\"><span>G#</span></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B active\"><span>B</span></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Like chordE, but the white G at 391.995 is marked instead of G#, giving E, G and B.
     */
    String chordEm = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  active\"><span>E</span></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  active\"><span>G</span></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B active\"><span>B</span></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Adds D at 587.330 to the three marks of chordE, so the marked keys read upward as E, G#, B,
     * D.
     */
    String chordE7 = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  active\"><span>E</span></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# active_negra\"><span>G#</span></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B active\"><span>B</span></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D active\"><span>D</span></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Marks F at 349.228, A at 440.000 and C at 523.251. The lower F at 174.614 stays unmarked, so
     * the chord sits in the second octave.
     */
    String chordF = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F active\"><span>F</span></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A active\"><span>A</span></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C active\"><span>C</span></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Marks F and C as chordF does, with the black key at 415.305 marked in place of A. Its span
     * reads Ab while the li class still names it G#.
     */
    String chordFm = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F active\"><span>F</span></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# active_negra\"><span>Ab</span></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C active\"><span>C</span></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Every mark is on a black key: F# at 369.994, A# at 466.164 and C# at 554.365.
     */
    String chordFSharp = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# active_negra\"><span>F#</span></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# active_negra\"><span>A#</span></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# active_negra\"><span>C#</span></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Like chordFSharp, but the white A at 440.000 is marked in place of the black A#.
     */
    String chordFSharpMinor = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# active_negra\"><span>F#</span></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A active\"><span>A</span></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# active_negra\"><span>C#</span></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";


    /**
     * Marks the three keys of chordF plus the black key at 622.254. That key's span reads Eb while
     * its class says D#.
     */
    String chordF7 = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F active\"><span>F</span></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A active\"><span>A</span></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C active\"><span>C</span></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# active_negra\"><span>Eb</span></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";


    /**
     * Marks G at 391.995, B at 493.883 and D at 587.330, all above middle of the keyboard.
     */
    String chordG = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  active\"><span>G</span></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B active\"><span>B</span></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D active\"><span>D</span></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Marks G and D as chordG does, with the black key at 466.164 marked in place of B and
     * labelled Bb.
     */
    String chordGm = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  active\"><span>G</span></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# active_negra\"><span>Bb</span></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D active\"><span>D</span></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Marks G# at 415.305, C at 523.251, and D# at 622.254, which is one key below the top E.
     */
    String chordGSharp = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# active_negra\"><span>G#</span></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C active\"><span>C</span></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# active_negra\"><span>D#</span></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Like chordGSharp, but the white B at 493.883 is marked in place of C.
     */
    String chordGSharpMinor = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# active_negra\"><span>G#</span></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B active\"><span>B</span></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# active_negra\"><span>D#</span></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";


    /**
     * Unlike the other G strings, this one marks keys in the lower half: G at 195.998, B at
     * 246.942, D at 293.665 and F at 349.228. Strings mark keys in both octaves, so any change to
     * the keyboard range has to keep both.
     */
    String chordG7 = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G active\"><span>G</span></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B active\"><span>B</span></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D active\"><span>D</span></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F active\"><span>F</span></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Marks A at 220.000, the black C# at 277.183 and E at 329.628, all in the first octave.
     */
    String chordA = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A active\"><span>A</span></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# active_negra\"><span>C#</span></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  active\"><span>E</span></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";


    /**
     * Like chordA, but the white C at 261.626 is marked instead of the black C#.
     */
    String chordAm = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A active\"><span>A</span></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  active\"><span>C</span></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  active\"><span>E</span></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";


    /**
     * Marks the black A# at 233.082, D at 293.665 and F at 349.228.
     */
    String chordASharp = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# active_negra\"><span>A#</span></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D active\"><span>D</span></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F active\"><span>F</span></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Marks A# and F as chordASharp does, with the black key at 277.183 marked instead of D. Its
     * span reads Db while its class names C#.
     */
    String chordASharpMinor = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# active_negra\"><span>A#</span></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# active_negra\"><span>Db</span></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F active\"><span>F</span></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";


    /**
     * Adds G at 391.995 to the marks of chordA, giving four keys: A, C#, E and G.
     */
    String chordA7 = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A active\"><span>A</span></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B \"></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# active_negra\"><span>C#</span></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  active\"><span>E</span></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# \"></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  active\"><span>G</span></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";


    /**
     * Marks B at 246.942, the black D# at 311.127 and the black F# at 369.994.
     */
    String chordB = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B active\"><span>B</span></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# active_negra\"><span>D#</span></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# active_negra\"><span>F#</span></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Like chordB, but the white D at 293.665 is marked instead of the black D#.
     */
    String chordBm = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B active\"><span>B</span></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D active\"><span>D</span></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# active_negra\"><span>F#</span></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";


    /**
     * Adds A at 440.000 to the marks of chordB, giving B, D#, F# and A.
     */
    String chordB7 = "<li onclick=\" jsNota(174.614)\" class=\"white b F \"></li> <li onclick=\" jsNota(184.997)\" class=\"black as F# \"></li> <li onclick=\" jsNota(195.998)\" class=\"white a G \"></li> <li onclick=\" jsNota(207.652)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(220.000)\" class=\"white g A \"></li> <li onclick=\" jsNota(233.082)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(246.942)\" class=\"white f B active\"><span>B</span></li> <li onclick=\" jsNota(261.626)\" class=\"white e C  \"></li> <li onclick=\" jsNota(277.183)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(293.665)\" class=\"white d D \"></li> <li onclick=\" jsNota(311.127)\" class=\"black cs D# active_negra\"><span>D#</span></li> <li onclick=\" jsNota(329.628)\" class=\"white c E  \"></li> <li onclick=\" jsNota(349.228)\" class=\"white b F \"></li> <li onclick=\" jsNota(369.994)\" class=\"black as F# active_negra\"><span>F#</span></li> <li onclick=\" jsNota(391.995)\" class=\"white a G  \"></li> <li onclick=\" jsNota(415.305)\" class=\"black gs G# \"></li> <li onclick=\" jsNota(440.000)\" class=\"white g A active\"><span>A</span></li> <li onclick=\" jsNota(466.164)\" class=\"black fs A# \"></li> <li onclick=\" jsNota(493.883)\" class=\"white f B \"></li> <li onclick=\" jsNota(523.251)\" class=\"white e C \"></li> <li onclick=\" jsNota(554.365)\" class=\"black ds C# \"></li> <li onclick=\" jsNota(587.330)\" class=\"white d D \"></li> <li onclick=\" jsNota(622.254)\" class=\"black cs D# \"></li> <li onclick=\" jsNota(659.255)\" class=\"white c E \"></li>";

    /**
     * Does all setup in one pass, in this order: theme, layout, screen flag, banner ad, WebView,
     * first page, then the seven card listeners. Every step that looks up a view has to come after
     * setContentView. Before that, findViewById has no inflated layout to search and returns null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The setTheme calls below still come before any view is inflated, which is what lets them
        // take effect.
        super.onCreate(savedInstanceState);

        // MODE_PRIVATE keeps the file private to the app. THEME defaults to 1 when nothing
        // has been saved, which selects AppTheme1 below.
        SharedPreferences prefs = getSharedPreferences("VALUES", MODE_PRIVATE);
        // If a value stored under THEME is not an int, getInt throws ClassCastException rather
        // than returning the default.
        theme = prefs.getInt("THEME", 1);
        // The night-mode result is read once here, and the theme is chosen only in this method. A
        // changed setting therefore shows only when onCreate runs again.
        sharedpref = new SharedPref(this);
        // Night mode takes precedence. When it is on, darktheme is applied and the saved number is
        // ignored; for example, THEME 5 with night mode on still gives darktheme.
        if (sharedpref.loadNightModeState()) {
            setTheme(R.style.darktheme);
        } else // else display light mode
            switch (theme) {

                // Each case maps the number to the style with the same index. There is no default
                // branch, so a value such as 0 or 17 passes through the switch without any
                // setTheme call.
                case 1:
                    setTheme(R.style.AppTheme1);
                    break;
                case 2:
                    setTheme(R.style.AppTheme2);
                    break;
                case 3:
                    setTheme(R.style.AppTheme3);
                    break;
                case 4:
                    setTheme(R.style.AppTheme4);
                    break;
                case 5:
                    setTheme(R.style.AppTheme5);
                    break;
                case 6:
                    setTheme(R.style.AppTheme6);
                    break;
                case 7:
                    setTheme(R.style.AppTheme7);
                    break;
                case 8:
                    setTheme(R.style.AppTheme8);
                    break;
                case 9:
                    setTheme(R.style.AppTheme9);
                    break;
                case 10:
                    setTheme(R.style.AppTheme10);
                    break;
                case 11:
                    setTheme(R.style.AppTheme11);
                    break;
                case 12:
                    setTheme(R.style.AppTheme12);
                    break;
                case 13:
                    setTheme(R.style.AppTheme13);
                    break;
                case 14:
                    setTheme(R.style.AppTheme14);
                    break;
                case 15:
                    setTheme(R.style.AppTheme15);
                    break;
                case 16:
                    setTheme(R.style.AppTheme16);
                    // 16 is the highest number the switch maps; a new style needs its own case
                    // here.
                    break;

            }
        // Inflates the layout using the theme chosen above. A setTheme call placed after this line
        // would not restyle views that already exist.
        setContentView(R.layout.activity_acordes);

        // The screen will not time out while this window is visible. The flag belongs to the
        // window, so it stops applying when the activity's window goes away.
        this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Starts the Mobile Ads SDK with the app identifier string before the banner below
        // requests an ad.
        MobileAds.initialize(Acordes.this,
                "ca-app-pub-0000000000000000~0000000000");
        // Banner view from the layout. If adViewBottom were missing from the layout, this would be
        // null and loadAd would throw.
        AdView mAdView = findViewById(R.id.adViewBottom);
        // A default request with no extra options set on the builder.
        AdRequest adRequest = new AdRequest.Builder().build();
        // The ad is requested before the visibility check below. An ad is therefore loaded even
        // when the view is then hidden.
        mAdView.loadAd(adRequest);
        // getTimeAgo is called twice, once to test for null and once to get the value. A null
        // result falls back to 555; otherwise the object is cast to Long, and a result of another
        // type would throw ClassCastException. Java promotes a Long and the int 555 to long. The
        // non-null branch unboxes without error only because null was ruled out first, and the
        // long is then boxed into sinAnuncios.
        Long sinAnuncios = RelativeTime.getTimeAgo(Acordes.this) != null ? (Long) RelativeTime.getTimeAgo(Acordes.this) : 555;
        // Hides the banner for 0, 1 or any negative value. With the fallback, for example a null
        // result, 555 < 2 is false and the banner stays visible.
        if (sinAnuncios < 2) {
            // GONE rather than INVISIBLE, so the hidden banner takes no space in the layout.
            mAdView.setVisibility(View.GONE);
        }

        // Assigned here, before the card listeners below are created, because every option handler
        // calls loadDataWithBaseURL on this field.
        myWebView = findViewById(R.id.webview);
        // webSettings and myWebView.getSettings() return the same settings object for this view.
        // The lines below mix both forms with the same effect.
        WebSettings webSettings = myWebView.getSettings();
        // Needed for the onclick attributes on each key to call jsNota and for the linked script
        // to run. With it off, tapping a key runs no script.
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to another app.
        myWebView.setWebViewClient(new WebViewClient());
        // Turns on pinch zoom. Together with the maximum-scale of 3 in the viewport meta, this
        // caps how far the keyboard can be enlarged.
        myWebView.getSettings().setBuiltInZoomControls(true);
        // Hides the on-screen zoom buttons while leaving pinch zoom working.
        myWebView.getSettings().setDisplayZoomControls(false);
        // With wide viewport off, the layout width is the WebView's own width in CSS pixels, and
        // any width in a viewport meta tag is not used.
        webSettings.setUseWideViewPort(false);

        // First page: html + piano + htmlcierre, the order needed for well-formed markup. The base
        // URL points at the AcordesPiano folder of the app assets, so estilos.css and funciones.js
        // load from there. A null history URL makes the history entry default to about:blank.
        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + piano + htmlcierre, "text/html",
                "UTF-8", null);

        // The C card. All seven cards follow the same pattern: on a tap, build a new dialog from
        // notas_musicales, label and wire its TextViews nota1 to nota5, then show it.
        CardView cardView_C = findViewById(R.id.card_c);
        // The listener is set once, but the dialog is created inside it. Each tap therefore
        // produces a separate Dialog with freshly inflated views.
        cardView_C.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Local and final so the option listeners below can capture it and cancel this
                // exact dialog. No field holds a reference to it.
                final Dialog dialogC = new Dialog(Acordes.this);
                // Must run before the dialog's setContentView; Android throws if a window feature
                // is requested after content has been added.
                dialogC.requestWindowFeature(Window.FEATURE_NO_TITLE);
                // The layout must contain TextViews with ids nota1 to nota5. A missing id would
                // make a findViewById below return null and its setText call throw.
                dialogC.setContentView(R.layout.notas_musicales);
                // The back key closes the dialog without choosing a chord, leaving the current
                // page as it was.
                dialogC.setCancelable(true);
                // Called after setContentView. The dialog spans the full screen width and is only
                // as tall as its rows need.
                dialogC.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // In every card, nota1 is the major chord, nota2 the minor, nota3 and nota4 the
                // sharp major and sharp minor, and nota5 the seventh.
                TextView dialog_C = dialogC.findViewById(R.id.nota1);
                // Each label pairs the solfège name with the letter name, here DO with C.
                dialog_C.setText("DO -> C");
                // Each option listener does two things in order: reload the page with its chord,
                // then cancel the dialog.
                dialog_C.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Rebuilds the whole document rather than changing classes in place. html
                        // + chordC + htmlcierre replaces whatever keyboard was showing, including
                        // the starting piano page, and loads it as a new document from the same
                        // base URL.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordC + htmlcierre, "text/html",
                                "UTF-8", null);
                        // cancel rather than dismiss, so a cancel listener would run if one were
                        // set. None is set here, so the dialog simply closes.
                        dialogC.cancel();
                    }
                });
                // nota2 loads the minor chord for this letter.
                TextView dialog_Cm = dialogC.findViewById(R.id.nota2);
                dialog_Cm.setText("DOm -> Cm");
                dialog_Cm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same three-part order as every other load; only the middle string
                        // changes, here to chordCm.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordCm + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota3 holds the sharp major. In the E and B cards this row is hidden instead.
                TextView dialog_CSharp = dialogC.findViewById(R.id.nota3);
                dialog_CSharp.setText("DO# -> C#");
                dialog_CSharp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordCSharp marks C#, F and G#, two of them black keys.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordCSharp + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota4 holds the sharp minor and is hidden in the same two cards as nota3.
                TextView dialog_CSharpm = dialogC.findViewById(R.id.nota4);
                dialog_CSharpm.setText("DO#m -> C#m");
                dialog_CSharpm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordCSharpMinor differs from chordCSharp only in its middle mark, E
                        // instead of F.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordCSharpMinor + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota5 holds the seventh chord in every card, including the cards that hide two
                // rows.
                TextView dialog_C7 = dialogC.findViewById(R.id.nota5);
                dialog_C7.setText("DO7 -> C7");
                dialog_C7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordC7 shows four marks, the three of chordC plus the black key
                        // labelled Bb.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordC7 + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });

                // show is called last, after every row is labelled and wired, so the rows are
                // already set when the dialog appears.
                dialogC.show();
            }
        });
        // The D card repeats the C card's steps; only the labels and the chord strings differ. The
        // dialog local keeps the name dialogC here and in every later card, but each is a separate
        // variable scoped to its own onClick.
        CardView cardView_D = findViewById(R.id.card_d);
        cardView_D.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new Dialog is built on each tap, so changes made to one opening do not carry
                // over to the next.
                final Dialog dialogC = new Dialog(Acordes.this);
                dialogC.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogC.setContentView(R.layout.notas_musicales);
                dialogC.setCancelable(true);
                dialogC.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // nota1 here leads to chordD.
                TextView dialog_D = dialogC.findViewById(R.id.nota1);
                dialog_D.setText("RE -> D");
                dialog_D.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Replaces the page with chordD, which marks D, F# and A.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordD + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota2 here leads to chordDm.
                TextView dialog_Dm = dialogC.findViewById(R.id.nota2);
                dialog_Dm.setText("REm -> Dm");
                dialog_Dm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordDm differs from chordD in one mark, F instead of F#.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordDm + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota3 here leads to chordDSharp.
                TextView dialog_DSharp = dialogC.findViewById(R.id.nota3);
                dialog_DSharp.setText("RE# -> D#");
                dialog_DSharp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordDSharp marks D#, G and A#.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordDSharp + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota4 here leads to chordDSharpMinor.
                TextView dialog_DSharpm = dialogC.findViewById(R.id.nota4);
                dialog_DSharpm.setText("RE#m -> D#m");
                dialog_DSharpm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordDSharpMinor marks only black keys, so each of its marks uses
                        // active_negra.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordDSharpMinor + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota5 here leads to chordD7.
                TextView dialog_D7 = dialogC.findViewById(R.id.nota5);
                dialog_D7.setText("RE7 -> D7");
                dialog_D7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordD7 adds the upper C at 523.251 to the marks of chordD.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordD7 + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });

                // Shown only after all five rows are labelled and wired.
                dialogC.show();
            }
        });
        // The E card offers three options: no sharp chord strings exist for E, so those two rows
        // are hidden.
        CardView cardView_E = findViewById(R.id.card_e);
        cardView_E.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Built fresh on every tap, like the other cards' dialogs.
                final Dialog dialogC = new Dialog(Acordes.this);
                dialogC.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogC.setContentView(R.layout.notas_musicales);
                dialogC.setCancelable(true);
                dialogC.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // nota1 here leads to chordE.
                TextView dialog_E = dialogC.findViewById(R.id.nota1);
                dialog_E.setText("MI -> E");
                dialog_E.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordE marks E, G# and the upper B at 493.883.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordE + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota2 here leads to chordEm.
                TextView dialog_Em = dialogC.findViewById(R.id.nota2);
                dialog_Em.setText("MIm -> Em");
                dialog_Em.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordEm marks the white G where chordE marks G#.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordEm + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota3 and nota4 are set to GONE and get no listener, so they neither show nor
                // take space. The dialog and its views are new on every tap, so hiding them here
                // does not affect the other cards' dialogs.
                TextView dialog_Esharp = dialogC.findViewById(R.id.nota3);
                dialog_Esharp.setVisibility(View.GONE);
                TextView dialog_Esharpm = dialogC.findViewById(R.id.nota4);
                dialog_Esharpm.setVisibility(View.GONE);
                // nota5 still holds the seventh, so each id keeps the same role as in the other
                // cards even with two rows hidden.
                TextView dialog_E7 = dialogC.findViewById(R.id.nota5);
                dialog_E7.setText("MI7 -> E7");
                dialog_E7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordE7 adds D at 587.330 to the marks of chordE.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordE7 + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });

                // With two rows gone, the WRAP_CONTENT height makes this dialog shorter than the
                // five-row ones.
                dialogC.show();
            }
        });
        // The F card uses all five rows, like the C, D, G and A cards.
        CardView cardView_F = findViewById(R.id.card_f);
        cardView_F.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A separate Dialog per tap; cancelling one has no effect on any later opening.
                final Dialog dialogC = new Dialog(Acordes.this);
                dialogC.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogC.setContentView(R.layout.notas_musicales);
                dialogC.setCancelable(true);
                dialogC.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // nota1 here leads to chordF.
                TextView dialog_F = dialogC.findViewById(R.id.nota1);
                dialog_F.setText("FA -> F");
                dialog_F.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordF marks F, A and C in the upper octave.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordF + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota2 here leads to chordFm.
                TextView dialog_Fm = dialogC.findViewById(R.id.nota2);
                dialog_Fm.setText("FAm -> Fm");
                dialog_Fm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordFm marks the black key labelled Ab where chordF marks A.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordFm + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota3 here leads to chordFSharp.
                TextView dialog_Fsharp = dialogC.findViewById(R.id.nota3);
                dialog_Fsharp.setText("FA# -> F#");
                dialog_Fsharp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordFSharp marks only black keys: F#, A# and C#.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordFSharp + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota4 here leads to chordFSharpMinor.
                TextView dialog_Fsharpm = dialogC.findViewById(R.id.nota4);
                dialog_Fsharpm.setText("FA#m -> F#m");
                dialog_Fsharpm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordFSharpMinor marks the white A where chordFSharp marks A#.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordFSharpMinor + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota5 here leads to chordF7.
                TextView dialog_F7 = dialogC.findViewById(R.id.nota5);
                dialog_F7.setText("FA7 -> F7");
                dialog_F7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordF7 adds the black key labelled Eb at 622.254 to the marks of
                        // chordF.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordF7 + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });

                // Shown after all five rows are wired.
                dialogC.show();
            }
        });
        // The G card follows the same five-row pattern.
        CardView cardView_G = findViewById(R.id.card_g);
        cardView_G.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Created fresh on each tap of the G card.
                final Dialog dialogC = new Dialog(Acordes.this);
                dialogC.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogC.setContentView(R.layout.notas_musicales);
                dialogC.setCancelable(true);
                dialogC.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // nota1 here leads to chordG.
                TextView dialog_G = dialogC.findViewById(R.id.nota1);
                dialog_G.setText("SOL -> G");
                dialog_G.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordG marks G, B and D at 391.995, 493.883 and 587.330.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordG + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota2 here leads to chordGm.
                TextView dialog_Gm = dialogC.findViewById(R.id.nota2);
                dialog_Gm.setText("SOLm -> Gm");
                dialog_Gm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordGm marks the black key labelled Bb where chordG marks B.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordGm + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota3 here leads to chordGSharp.
                TextView dialog_GSharp = dialogC.findViewById(R.id.nota3);
                dialog_GSharp.setText("SOL# -> G#");
                dialog_GSharp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordGSharp marks G#, C and D#, the last one key below the top E.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordGSharp + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota4 here leads to chordGSharpMinor.
                TextView dialog_GSharpm = dialogC.findViewById(R.id.nota4);
                dialog_GSharpm.setText("SOL#m -> G#m");
                dialog_GSharpm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordGSharpMinor marks B where chordGSharp marks C.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordGSharpMinor + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota5 here leads to chordG7.
                TextView dialog_G7 = dialogC.findViewById(R.id.nota5);
                dialog_G7.setText("SOL7 -> G7");
                dialog_G7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordG7 marks lower-octave keys, so this option moves the marks toward
                        // the left end of the keyboard, unlike the other G options.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordG7 + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });

                // Shown after all five rows are wired.
                dialogC.show();
            }
        });
        // The A card follows the same five-row pattern.
        CardView cardView_A = findViewById(R.id.card_a);
        cardView_A.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Created fresh on each tap of the A card.
                final Dialog dialogC = new Dialog(Acordes.this);
                dialogC.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogC.setContentView(R.layout.notas_musicales);
                dialogC.setCancelable(true);
                dialogC.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // nota1 here leads to chordA.
                TextView dialog_A = dialogC.findViewById(R.id.nota1);
                dialog_A.setText("LA -> A");
                dialog_A.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordA marks A, C# and E, all in the first octave.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordA + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota2 here leads to chordAm.
                TextView dialog_Am = dialogC.findViewById(R.id.nota2);
                dialog_Am.setText("LAm -> Am");
                dialog_Am.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordAm marks the white C where chordA marks C#.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordAm + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota3 here leads to chordASharp.
                TextView dialog_ASharp = dialogC.findViewById(R.id.nota3);
                dialog_ASharp.setText("LA# -> A#");
                dialog_ASharp.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordASharp marks A#, D and F.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordASharp + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota4 here leads to chordASharpMinor.
                TextView dialog_ASharpm = dialogC.findViewById(R.id.nota4);
                dialog_ASharpm.setText("LA#m -> A#m");
                dialog_ASharpm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordASharpMinor marks the black key labelled Db where chordASharp marks
                        // D.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordASharpMinor + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota5 here leads to chordA7.
                TextView dialog_A7 = dialogC.findViewById(R.id.nota5);
                dialog_A7.setText("LA7 -> A7");
                dialog_A7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordA7 adds G at 391.995 to the marks of chordA.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordA7 + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });

                // Shown after all five rows are wired.
                dialogC.show();
            }
        });
        // The B card, like the E card, has three options, with the sharp rows hidden.
        CardView cardView_B = findViewById(R.id.card_b);
        cardView_B.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Created fresh on each tap, so hiding rows here does not change any other card's
                // dialog.
                final Dialog dialogC = new Dialog(Acordes.this);
                dialogC.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialogC.setContentView(R.layout.notas_musicales);
                dialogC.setCancelable(true);
                dialogC.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

                // nota1 here leads to chordB.
                TextView dialog_B = dialogC.findViewById(R.id.nota1);
                dialog_B.setText("SI -> B");
                dialog_B.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordB marks B, D# and F#.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordB + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota2 here leads to chordBm.
                TextView dialog_Bm = dialogC.findViewById(R.id.nota2);
                dialog_Bm.setText("SIm -> Bm");
                dialog_Bm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordBm marks the white D where chordB marks D#.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordBm + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });
                // nota3 and nota4 are hidden with GONE and left without listeners, as in the E
                // card.
                TextView dialog_Bsharp = dialogC.findViewById(R.id.nota3);
                dialog_Bsharp.setVisibility(View.GONE);
                TextView dialog_Bsharpm = dialogC.findViewById(R.id.nota4);
                dialog_Bsharpm.setVisibility(View.GONE);
                // nota5 keeps the seventh role here too.
                TextView dialog_B7 = dialogC.findViewById(R.id.nota5);
                dialog_B7.setText("SI7 -> B7");
                dialog_B7.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // chordB7 adds A at 440.000 to the marks of chordB.
                        myWebView.loadDataWithBaseURL("file:///android_asset/AcordesPiano/", html + chordB7 + htmlcierre, "text/html",
                                "UTF-8", null);
                        dialogC.cancel();
                    }
                });

                // Shown after its three visible rows are wired; the two hidden rows take no space.
                dialogC.show();
            }
        });
    }
}
