// Sonido de las teclas del piano de Acordes (WebAudio)

var contextoAudio = null;

// Toca una nota de la frecuencia dada (Hz) durante un segundo y medio
function jsNota(frecuencia) {
    if (contextoAudio == null) {
        contextoAudio = new AudioContext();
    }
    var ahora = contextoAudio.currentTime;
    var oscilador = contextoAudio.createOscillator();
    var volumen = contextoAudio.createGain();
    oscilador.type = "triangle";
    oscilador.frequency.value = frecuencia;
    // Ataque corto y caida suave, como una cuerda de piano
    volumen.gain.setValueAtTime(0.0001, ahora);
    volumen.gain.exponentialRampToValueAtTime(0.5, ahora + 0.02);
    volumen.gain.exponentialRampToValueAtTime(0.0001, ahora + 1.5);
    oscilador.connect(volumen);
    volumen.connect(contextoAudio.destination);
    oscilador.start(ahora);
    oscilador.stop(ahora + 1.5);
}
