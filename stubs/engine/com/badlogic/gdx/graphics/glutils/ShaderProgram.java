/* Plain stand-in for the engine's ShaderProgram: no GL, nothing is compiled. */
package com.badlogic.gdx.graphics.glutils;

public class ShaderProgram {
    public static boolean pedantic = true;

    public ShaderProgram(String vertexShader, String fragmentShader) {
    }

    public void bind() {
    }

    public void setUniformi(String name, int value) {
    }

    public void checkManaged() {
    }

    /** Without GL there is no location, and -1 is the one that GL ignores. */
    public int fetchUniformLocation(String name) {
        // pedantic is not consulted; libGDX throws for an absent uniform when pedantic is true.
        return -1;
    }
}
