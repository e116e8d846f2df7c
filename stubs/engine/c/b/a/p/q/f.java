/* Plain stand-in for the engine's ParticleEffect: the effect file is read; nothing is simulated or drawn. */
package c.b.a.p.q;

import c.b.a.o.FileHandle;

public class f {
    /** load(effectFile, imagesDir): a missing effect file fails. */
    public void m(FileHandle effectFile, FileHandle imagesDir) {
        effectFile.readBytes();
    }

    /** setPosition */
    public void v(float x, float y) {
    }

    /** start */
    public void w() {
    }

    /** allowCompletion */
    public void a() {
    }

    /** update */
    public void x(float delta) {
    }

    /** draw */
    public void f(m batch) {
    }
}
