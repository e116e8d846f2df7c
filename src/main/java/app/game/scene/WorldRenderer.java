package app.game.scene;

import android.opengl.GLES20;

/**
 * Draws the world in two passes. First the hook's light goes into renderTarget with defaultShader.
 * Then the background, active items and player are drawn with lightingShader. Also holds the stage
 * fades.
 */
public class WorldRenderer {
    /**
     * Read once in the constructor as the source of lightingShader's ambientColor uniform.
     */
    public static final c.b.a.q.k skyColor = new c.b.a.q.k(0.4F, 0.4F, 0.7F);
    /**
     * Alpha is 0; completeTransition() starts its fade from this colour.
     */
    public static final c.b.a.p.a_2 transparentWhite = new c.b.a.p.a_2(1.0F, 1.0F, 1.0F, 0.0F);

    public GameWorld game;
    public c.b.a.t.o0.a_2 camera;
    public c.b.a.p.q.m batch;
    public c.b.a.s.a.b_2 stage = new c.b.a.s.a.b_2();
    public c.b.a.p.q.f titleEffect, snowEffect, fireEffect, steamEffect, electricityEffect, waterEffect;

    public c.b.a.p.k lightTexture;

    // VERT and Frag shaders
    public String vertexSource, fragmentSource, lightingFragmentSource;
    public c.b.a.p.s.o defaultShader, lightingShader;

    // framebuffer the lights are drawn into
    public c.b.a.p.s.c_2 renderTarget;

    public boolean isReady = false;
    public boolean isEnabled = true;
    public boolean isDirty = false;
    public boolean isRunning = false;

    public WorldRenderer(c.b.a.p.q.m newBatch, GameWorld game) {
        super();

        this.game = game;
        stage.b.e(c.b.a.p.a_2.i);

        camera = new c.b.a.t.o0.a_2(128, 72);
        camera.a(false);

        batch = newBatch;

        snowEffect = new c.b.a.p.q.f();
        snowEffect.m(a.b.c.c.e0.j.g.c("data/snow.p"),  a.b.c.c.e0.j.g.c("data"));
        snowEffect.v(0, 72);
        snowEffect.w();

        titleEffect = new c.b.a.p.q.f();
        titleEffect.m(a.b.c.c.e0.j.g.c("data/title_particle.p"),  a.b.c.c.e0.j.g.c("data"));
        titleEffect.v(14, 45);
        titleEffect.w();

        fireEffect = new c.b.a.p.q.f();
        fireEffect.m(a.b.c.c.e0.j.g.c("data/fireparticle.p"),  a.b.c.c.e0.j.g.c("data"));

        steamEffect = new c.b.a.p.q.f();
        steamEffect.m(a.b.c.c.e0.j.g.c("data/steam.p"),  a.b.c.c.e0.j.g.c("data"));

        electricityEffect = new c.b.a.p.q.f();
        electricityEffect.m(a.b.c.c.e0.j.g.c("data/electricity.p"),  a.b.c.c.e0.j.g.c("data"));

        waterEffect = new c.b.a.p.q.f();
        waterEffect.m(a.b.c.c.e0.j.g.c("data/water.p"),  a.b.c.c.e0.j.g.c("data"));

        new c.b.a.p.k(a.b.c.c.e0.j.g.c("data/light.png"), null, false).dispose();
        lightTexture = new c.b.a.p.k(a.b.c.c.e0.j.g.c("data/light.png"), null, false);

        vertexSource = "attribute vec4 a_position;\n" +
                "attribute vec4 a_color;\n" +
                "attribute vec2 a_texCoord0;\n" +
                "uniform mat4 u_projTrans;\n" +
                "varying vec4 vColor;\n" +
                "varying vec2 vTexCoord;\n" +
                "\n" +
                "void main() {\n" +
                "\tvColor = a_color;\n" +
                "\tvTexCoord = a_texCoord0;\n" +
                "\tgl_Position = u_projTrans * a_position;\t\t\n" +
                "}";

        fragmentSource =
                "#ifdef GL_ES\n" +
                        "#define LOWP lowp\n" +
                        "precision mediump float;\n" +
                        "#else\n" +
                        "#define LOWP\n" +
                        "#endif\n" +
                        "\n" +
                        "varying LOWP vec4 vColor;\n" +
                        "varying vec2 vTexCoord;\n" +
                        "\n" +
                        "//our texture samplers\n" +
                        "uniform sampler2D u_texture;\n" +
                        "\n" +
                        "void main() {\n" +
                        "\tvec4 DiffuseColor = texture2D(u_texture, vTexCoord);\n" +
                        "\tgl_FragColor = vColor * DiffuseColor;\n" +
                        "}";

        // Each pixel finds its lightmap texel from its screen position divided by the resolution
        // uniform. The light is added to the ambient term, so intensity can pass 1.0 and brighten
        // the texture.
        lightingFragmentSource =
                "#ifdef GL_ES\n" +
                        "#define LOWP lowp\n" +
                        "precision mediump float;\n" +
                        "#else\n" +
                        "#define LOWP\n" +
                        "#endif\n" +
                        "\n" +
                        "varying LOWP vec4 vColor;\n" +
                        "varying vec2 vTexCoord;\n" +
                        "\n" +
                        "//texture samplers\n" +
                        "uniform sampler2D u_texture;\n" +
                        "uniform sampler2D u_lightmap;\n" +
                        "\n" +
                        "//additional parameters for the shader\n" +
                        "uniform vec2 resolution;\n" +
                        "uniform LOWP vec4 ambientColor;\n" +
                        "\n" +
                        "void main() {\n" +
                        "\tvec4 diffuseColor = texture2D(u_texture, vTexCoord);\n" +
                        "\tvec2 lighCoord = (gl_FragCoord.xy / resolution.xy);\n" +
                        "\tvec4 light = texture2D(u_lightmap, lighCoord);\n" +
                        "\t\n" +
                        "\tvec3 ambient = ambientColor.rgb * ambientColor.a;\n" +
                        "\tvec3 intensity = ambient + light.rgb;\n" +
                        " \tvec3 finalColor = diffuseColor.rgb * intensity;\n" +
                        "\t\n" +
                        "\tgl_FragColor = vColor * vec4(finalColor, diffuseColor.a);\n" +
                        "}\n";

        // don't throw on uniforms the shader lacks
        c.b.a.p.s.o.s = false;
        defaultShader = new c.b.a.p.s.o(vertexSource, fragmentSource);
        lightingShader = new c.b.a.p.s.o(vertexSource, lightingFragmentSource);
        // u_lightmap samples texture unit 1. render() binds renderTarget's texture to unit 1 to match,
        // so the two must change together.
        lightingShader.i();
        lightingShader.C("u_lightmap", 1);

        /* set the lighting shader's ambientColor uniform value to the
           values retrieved from our skyColor value. Keep the alpha at 0.76f */
        c.b.a.p.s.o shader = lightingShader;
        c.b.a.q.k color = skyColor;
        float r = color.a;
        float g = color.b;
        float b = color.c_4;
        // The shader uses rgb * alpha as ambient, so the sky (0.4, 0.4, 0.7) gives (0.304, 0.304,
        // 0.532).
        float a = 0.76f;
        // glUniform4f writes into whichever program is in use, so the shader has to be made
        // current before the uniform is set.
        shader.f();
        int loc = shader.x("ambientColor");
        GLES20.glUniform4f(loc, r, g, b, a);
    }

    public void pulse() {
        // fade out, then back in
        stage.b();
        stage.b.e(new c.b.a.p.a_2(1.0F, 1.0F, 1.0F, 1.0F));
        stage.a(new c.b.a.s.a.c.b_2(a.b.c.c.e0.j.a(0.0F, 1.5F, null), a.b.c.c.e0.j.a(1.0F, 1.5F, null)));
    }

    /**
     * Starts from alpha-0 white, unlike pulse() and fadeIn(), which start from opaque white.
     */
    public void completeTransition() {
        stage.b();
        stage.b.e(transparentWhite);
        stage.a(a.b.c.c.e0.j.a(1.0F, 3.0F, null));
    }

    public void fadeIn() {
        stage.b();
        stage.b.e(new c.b.a.p.a_2(1.0F, 1.0F, 1.0F, 1.0F));
        stage.a(a.b.c.c.e0.j.a(0.0F, 1.5F, null));
    }

    /**
     * Pass one writes only the light quad into renderTarget. Pass two draws the scene to the
     * default framebuffer, lit by that texture.
     */
    public void render() {
        // bind the framebuffer and set up the viewport with the renderTarget dimensions
        c.b.a.p.s.d fbo = renderTarget;
        int handle = fbo.b;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, handle);

        c.b.a.p.s.d.d_2 size = fbo.h;
        int fboWidth = size.a;
        int fboHeight = size.b;
        GLES20.glViewport(0, 0, fboWidth, fboHeight);
        camera.a(false);
        batch.y(camera.a_5.f);
        batch.z(defaultShader);

        // clear the render target
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        batch.f();

        // draw the light texture centered on the hook
        c.b.a.p.q.m spriteBatch =  batch;
        c.b.a.p.k lightTex = lightTexture;
        GameWorld gw  = game;
        // 50/2 is integer division and gives 25, so the 50x50 quad spans hook.x-25 to hook.x+25
        // and stays centered.
        float x = gw.hook.x - 50/2;
        float y = gw.hook.y - 50/2;
        float width = 50;
        float height = 50;
        float u = 0;
        // v is 1 at y and 0 at y2, so the texture is sampled flipped vertically.
        float v = 1;
        float u2 = 1;
        float v2 = 0;

        if (!spriteBatch.e) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        float[] vertices = spriteBatch.b;

        // A texture change or a full vertex array calls w() before writing. With idx equal to
        // vertices.length, the writes below would go out of bounds.
        if (lightTex != spriteBatch.d) {
            spriteBatch.w();
            spriteBatch.d = lightTex;
            lightTex.A();
            lightTex.z();
        } else if (spriteBatch.c_4 == vertices.length)
            spriteBatch.w();

        float x2 = x + width;
        float y2 = y + height;

        float color = spriteBatch.q;
        int idx = spriteBatch.c_4;
        // Four corners of five floats each (x, y, color, u, v), in the order (x,y), (x,y2),
        // (x2,y2), (x2,y).
        vertices[idx] = x;
        vertices[idx + 1] = y;
        vertices[idx + 2] = color;
        vertices[idx + 3] = u;
        vertices[idx + 4] = v;
        vertices[idx + 5] = x;
        vertices[idx + 6] = y2;
        vertices[idx + 7] = color;
        vertices[idx + 8] = u;
        vertices[idx + 9] = v2;
        vertices[idx + 10] = x2;
        vertices[idx + 11] = y2;
        vertices[idx + 12] = color;
        vertices[idx + 13] = u2;
        vertices[idx + 14] = v2;
        vertices[idx + 15] = x2;
        vertices[idx + 16] = y;
        vertices[idx + 17] = color;
        vertices[idx + 18] = u2;
        vertices[idx + 19] = v;
        // 4 corners x 5 floats = 20.
        spriteBatch.c_4 += 20;

        batch.v();

        // switch back to the default framebuffer and clear the screen
        c.b.a.n.a.j referenceFbo = (c.b.a.n.a.j) a.b.c.c.e0.j.d;
        int w = referenceFbo.b;
        int h = referenceFbo.c_4;
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, c.b.a.p.s.d.j_2);
        GLES20.glViewport(0, 0, w, h);

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        batch.y(camera.a_5.f);
        batch.z(lightingShader);
        batch.f();

        // light map as secondary texture
        // used in the lightning shader
        ((c.b.a.p.k) renderTarget.a_5.g()).f(1);

        // bind the light texture to unit 0
        lightTexture.f(0);

        // draw background
        c.b.a.p.q.c0 bg = null;
        // Only the HOUSE location has a background; everywhere else bg stays null.
        if (game.player.mode == BaseLevel.Location.HOUSE) {
            bg = game.game.cityBackgroundSprite;
        }
        camera.a(false);
        if (bg != null) {
            batch.u(bg,0,0, 128, 72);
        }

        // render all active objects in the world
        for (int i = 0; i < game.activeItems.size(); i++) {
            Debris debris = game.activeItems.get(i);
            if (debris == null || !debris.active)
                continue;

            // An item is drawn only when its style matches the player's current mode.
            if (game.player.mode != debris.style)
                continue;

            c.b.a.p.q.c0 animFrame = null;
            // sprite takes priority over shape. With neither, a message is logged and the item is
            // skipped.
            if (debris.sprite !=null){
                animFrame = debris.sprite;
            }else if(debris.shape !=null){
                animFrame = debris.shape.getTileAt(debris.elapsed,0);
            }else{
                a.b.c.c.e0.j.c_4.o("ANIMATION MISSING", "object "+ debris.kind);
                continue;
            }

            batch.u(animFrame, debris.getLeft(), debris.getBottom(), 1.0f * debris.width, 1.0f * debris.height);
        }

        // render player
        Player player = game.player;
        c.b.a.p.q.c0 animFrame = null;
        // States 3 and 4 share the climbing animation and differ only in the second getTileAt
        // argument. Unknown states fall back to the front-standing frame.
        switch(player.jumpState){
            case 0:
                animFrame = game.game.exactWalkAnim.getTileAt(player.idleTime,0);
                break;
            case 1:
                animFrame = game.game.exactStandingFrontAnim.getTileAt(player.idleTime,0);
                break;
            case 2:
                animFrame = game.game.exactStandingAnim.getTileAt(player.idleTime,0);
                break;
            case 3:
                animFrame = game.game.exactClimbingAnim.getTileAt(player.idleTime,0);
                break;
            case 4:
                animFrame = game.game.exactClimbingAnim.getTileAt(player.idleTime,1);
                break;

            default:
                animFrame = game.game.exactStandingFrontAnim.getTileAt(player.idleTime,0);

        }

        // Size scales with the speed factor. At 1.0 the player is 36 * 0.352 = 12.672 wide and 36
        // * 0.836 = 30.096 tall.
        float px = game.player.getSpeedFactor() * 36 * 0.352f;
        float py = game.player.getSpeedFactor() * 36 * 0.836f;
        // Both branches cover x - px/2 to x + px/2. Facing left starts at the right edge with a
        // negative width, which mirrors the frame.
        if(player.facingRight) {
            batch.u(animFrame, player.x - px * 0.5f, player.y, px, py);
        }
        else {
            batch.u(animFrame, player.x + px * 0.5f, player.y, - px, py);
        }

        batch.v();
    }
}
