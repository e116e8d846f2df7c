/*
 * Renders the world in two passes: it first draws one 50-unit light sprite, centred on the hook,
 * into the renderTarget framebuffer with the plain shader, then draws the background, active
 * debris and player to the screen through the lighting shader. That shader multiplies each texel
 * by a fixed ambient colour plus the light map sampled at the same screen position. The
 * constructor loads the particle effects, the light texture and both shaders and sets the ambient
 * uniform once; renderTarget must be assigned before render() runs. pulse(), completeTransition()
 * and fadeIn() queue alpha fades on the stage actor's colour.
 */
package app.game.scene;

import android.opengl.GLES20;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.android.AndroidGraphics;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.ParticleEffect;
import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;
import com.badlogic.gdx.graphics.glutils.GLFrameBuffer;
import com.badlogic.gdx.graphics.glutils.ShaderProgram;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.actions.SequenceAction;
import com.badlogic.gdx.utils.viewport.FitViewport;

public class WorldRenderer {
    /**
     * Ambient light colour; the constructor passes it, with alpha 0.76, into the lighting shader's
     * ambientColor uniform.
     */
    public static final Vector3 skyColor = new Vector3(0.4F, 0.4F, 0.7F);
    /**
     * Alpha is 0; completeTransition() starts its fade from this colour.
     */
    public static final Color transparentWhite = new Color(1.0F, 1.0F, 1.0F, 0.0F);

    public GameWorld world;
    public FitViewport viewport;
    public SpriteBatch batch;
    /**
     * In this class the actor serves as a colour holder: the fade methods set its colour and queue
     * alpha actions on it.
     */
    public Actor stage = new Actor();
    public ParticleEffect titleEffect, snowEffect, fireEffect, steamEffect, electricityEffect, waterEffect;

    /**
     * Drawn into renderTarget as the light blob in the first pass, and bound to texture unit 0 in
     * the lit pass.
     */
    public Texture lightTexture;

    // VERT and Frag shaders
    public String vertexSource, fragmentSource, lightingFragmentSource;
    public ShaderProgram defaultShader, lightingShader;

    // framebuffer the lights are drawn into
    public FrameBuffer renderTarget;

    public boolean isReady = false;
    public boolean isEnabled = true;
    public boolean isDirty = false;
    public boolean isRunning = false;

    /**
     * Needs a current GL context, since it compiles shaders and uploads textures; the 128 by 72
     * viewport sets the world units every draw below uses.
     */
    public WorldRenderer(SpriteBatch newBatch, GameWorld world) {
        super();

        this.world = world;
        stage.color.set(Color.WHITE);

        viewport = new FitViewport(128, 72);
        viewport.apply(false);

        batch = newBatch;

        snowEffect = new ParticleEffect();
        snowEffect.load(Gdx.files.internal("data/snow.p"),  Gdx.files.internal("data"));
        // y = 72 is the top edge of the 128 by 72 world, so the snow starts at the top of the
        // view.
        snowEffect.setPosition(0, 72);
        snowEffect.start();

        titleEffect = new ParticleEffect();
        titleEffect.load(Gdx.files.internal("data/title_particle.p"),  Gdx.files.internal("data"));
        titleEffect.setPosition(14, 45);
        titleEffect.start();

        // The fire, steam, electricity and water effects are only loaded here; nothing in this
        // class positions or starts them.
        fireEffect = new ParticleEffect();
        fireEffect.load(Gdx.files.internal("data/fireparticle.p"),  Gdx.files.internal("data"));

        steamEffect = new ParticleEffect();
        steamEffect.load(Gdx.files.internal("data/steam.p"),  Gdx.files.internal("data"));

        electricityEffect = new ParticleEffect();
        electricityEffect.load(Gdx.files.internal("data/electricity.p"),  Gdx.files.internal("data"));

        waterEffect = new ParticleEffect();
        waterEffect.load(Gdx.files.internal("data/water.p"),  Gdx.files.internal("data"));

        new Texture(Gdx.files.internal("data/light.png"), null, false).dispose();
        lightTexture = new Texture(Gdx.files.internal("data/light.png"), null, false);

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
        ShaderProgram.pedantic = false;
        // Both programs share one vertex shader; only the fragment stage differs, the lighting one
        // adding the light map and the ambient term.
        defaultShader = new ShaderProgram(vertexSource, fragmentSource);
        lightingShader = new ShaderProgram(vertexSource, lightingFragmentSource);
        // u_lightmap samples texture unit 1. render() binds renderTarget's texture to unit 1 to match,
        // so the two must change together.
        lightingShader.bind();
        lightingShader.setUniformi("u_lightmap", 1);

        /* set the lighting shader's ambientColor uniform value to the
           values retrieved from our skyColor value. Keep the alpha at 0.76f */
        ShaderProgram shader = lightingShader;
        Vector3 color = skyColor;
        float r = color.x;
        float g = color.y;
        float b = color.z;
        // The shader scales rgb by this alpha, so the ambient term is 0.4 * 0.76 = 0.304 for red
        // and green and 0.7 * 0.76 = 0.532 for blue.
        float a = 0.76f;
        // glUniform4f writes to whichever program is bound, so these lines rely on
        // lightingShader.bind() above; render() never sets ambientColor again.
        shader.checkManaged();
        int loc = shader.fetchUniformLocation("ambientColor");
        GLES20.glUniform4f(loc, r, g, b, a);
    }

    /**
     * Clearing actions first lets a new pulse replace one still running; alpha goes 1 to 0 over
     * 1.5 s and back to 1 over 1.5 s, 3 s in all, linear because the interpolation is null.
     */
    public void pulse() {
        // fade out, then back in
        stage.clearActions();
        stage.color.set(new Color(1.0F, 1.0F, 1.0F, 1.0F));
        stage.addAction(new SequenceAction(Actions.alpha(0.0F, 1.5F, null), Actions.alpha(1.0F, 1.5F, null)));
    }

    /**
     * Starts from alpha-0 white, unlike pulse() and fadeIn(), which start from opaque white.
     */
    public void completeTransition() {
        stage.clearActions();
        // set copies the channels, so the fade animates the actor's own colour and the shared
        // constant stays at alpha 0.
        stage.color.set(transparentWhite);
        // Alpha climbs linearly to 1 over 3 seconds, twice the length of either half of pulse().
        stage.addAction(Actions.alpha(1.0F, 3.0F, null));
    }

    public void fadeIn() {
        // Takes alpha from 1 down to 0 over 1.5 seconds, the same as the first half of pulse().
        stage.clearActions();
        stage.color.set(new Color(1.0F, 1.0F, 1.0F, 1.0F));
        stage.addAction(Actions.alpha(0.0F, 1.5F, null));
    }

    /**
     * Requires renderTarget, world.hook, world.player and world.assets to be set; the
     * AndroidGraphics cast below means it runs only on the Android backend.
     */
    public void render() {
        // bind the framebuffer and set up the viewport with the renderTarget dimensions
        GLFrameBuffer fbo = renderTarget;
        int handle = fbo.framebufferHandle;
        // First pass: the light map is drawn into the framebuffer's own colour texture, which the
        // second pass reads back on unit 1.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, handle);

        GLFrameBuffer.GLFrameBufferBuilder size = fbo.bufferBuilder;
        int fboWidth = size.width;
        int fboHeight = size.height;
        // The GL viewport covers the whole framebuffer at its own pixel size, not the screen's.
        GLES20.glViewport(0, 0, fboWidth, fboHeight);
        viewport.apply(false);
        batch.setProjectionMatrix(viewport.camera.combined);
        // The plain shader writes the light sprite into the map without any lighting applied to
        // it.
        batch.setShader(defaultShader);

        // clear the render target
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        batch.begin();

        // draw the light texture centered on the hook
        SpriteBatch spriteBatch =  batch;
        Texture lightTex = lightTexture;
        GameWorld gw  = world;
        // 50/2 is integer division giving 25, so the quad is centred on the hook: a hook at (64,
        // 36) gives corners (39, 11) and (89, 61).
        float x = gw.hook.x - 50/2;
        float y = gw.hook.y - 50/2;
        float width = 50;
        float height = 50;
        // v is 1 at the bottom edge and 0 at the top, so the texture's first row lands at the top
        // of the quad, as SpriteBatch does for a plain texture.
        float u = 0;
        float v = 1;
        float u2 = 1;
        float v2 = 0;

        // The same check SpriteBatch's own draw makes; writing vertices outside begin()/end()
        // would never reach the GPU.
        if (!spriteBatch.drawing) throw new IllegalStateException("SpriteBatch.begin must be called before draw.");
        float[] vertices = spriteBatch.vertices;

        // A texture change or a full vertex array calls flush() before writing. With idx equal to
        // vertices.length, the writes below would go out of bounds.
        if (lightTex != spriteBatch.lastTexture) {
            spriteBatch.flush();
            // Recording the texture lets a later draw with the same texture join this batch
            // without another flush.
            spriteBatch.lastTexture = lightTex;
            lightTex.getWidth();
            lightTex.getHeight();
        } else if (spriteBatch.idx == vertices.length)
            spriteBatch.flush();

        float x2 = x + width;
        float y2 = y + height;

        // The batch's current tint, packed into one float, is shared by all four vertices.
        float color = spriteBatch.colorPacked;
        int idx = spriteBatch.idx;
        // Each vertex takes five floats (x, y, packed colour, u, v), written bottom-left,
        // top-left, top-right, bottom-right; the batch's index buffer joins them into two
        // triangles.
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
        // Advancing by 20 (4 vertices x 5 floats) reserves the quad; end() below flushes it into
        // the framebuffer.
        spriteBatch.idx += 20;

        batch.end();

        // switch back to the default framebuffer and clear the screen
        AndroidGraphics referenceFbo = (AndroidGraphics) Gdx.graphics;
        int w = referenceFbo.width;
        int h = referenceFbo.height;
        // Second pass: back to the default framebuffer, with the GL viewport sized to the full
        // display.
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, GLFrameBuffer.defaultFramebufferHandle);
        GLES20.glViewport(0, 0, w, h);

        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        batch.setProjectionMatrix(viewport.camera.combined);
        // The lighting shader reads u_lightmap from unit 1, so the framebuffer texture must be
        // bound there before anything is drawn.
        batch.setShader(lightingShader);
        batch.begin();

        // light map as secondary texture
        // used in the lightning shader
        ((Texture) renderTarget.textureAttachments.first()).bind(1);

        // bind the light texture to unit 0
        lightTexture.bind(0);

        // draw background
        TextureRegion bg = null;
        // Only the HOUSE location has a background; elsewhere items and player are drawn over the
        // cleared screen.
        if (world.player.location == BaseLevel.Location.HOUSE) {
            bg = world.assets.cityBackgroundSprite;
        }
        viewport.apply(false);
        if (bg != null) {
            batch.draw(bg,0,0, 128, 72);
        }

        // render all active objects in the world
        for (int i = 0; i < world.activeItems.size(); i++) {
            Debris debris = world.activeItems.get(i);
            // Null slots and inactive items are skipped, not removed from the list.
            if (debris == null || !debris.active)
                continue;

            // An item is drawn only when its location matches the player's current location.
            if (world.player.location != debris.location)
                continue;

            TextureRegion animFrame = null;
            // sprite takes priority over shape. With neither, a message is logged and the item is
            // skipped.
            if (debris.sprite !=null){
                animFrame = debris.sprite;
            }else if(debris.shape !=null){
                // The frame is picked from the shape by the item's elapsed time.
                animFrame = debris.shape.getTileAt(debris.elapsed,0);
            }else{
                Gdx.app.log("ANIMATION MISSING", "object "+ debris.kind);
                continue;
            }

            batch.draw(animFrame, debris.getLeft(), debris.getBottom(), 1.0f * debris.width, 1.0f * debris.height);
        }

        // render player
        Player player = world.player;
        TextureRegion animFrame = null;
        // jumpState picks the animation: 0 walking, 1 front standing, 2 standing, 3 and 4 climbing
        // with second argument 0 and 1; any other value falls back to the case 1 animation, and
        // idleTime picks the frame.
        switch(player.jumpState){
            case 0:
                animFrame = world.assets.exactWalkAnim.getTileAt(player.idleTime,0);
                break;
            case 1:
                animFrame = world.assets.exactStandingFrontAnim.getTileAt(player.idleTime,0);
                break;
            case 2:
                animFrame = world.assets.exactStandingAnim.getTileAt(player.idleTime,0);
                break;
            case 3:
                animFrame = world.assets.exactClimbingAnim.getTileAt(player.idleTime,0);
                break;
            case 4:
                animFrame = world.assets.exactClimbingAnim.getTileAt(player.idleTime,1);
                break;

            default:
                animFrame = world.assets.exactStandingFrontAnim.getTileAt(player.idleTime,0);

        }

        // Draw size scales with getSpeedFactor(): at a factor of 1, px = 36 * 0.352 = 12.672 and
        // py = 36 * 0.836 = 30.096 world units.
        float px = world.player.getSpeedFactor() * 36 * 0.352f;
        float py = world.player.getSpeedFactor() * 36 * 0.836f;
        // Facing right the sprite spans player.x - px/2 to player.x + px/2; facing left it starts
        // at player.x + px/2 with a negative width, mirroring it over the same span, so player.x
        // stays the horizontal centre and player.y the bottom.
        if(player.facingRight) {
            batch.draw(animFrame, player.x - px * 0.5f, player.y, px, py);
        }
        else {
            batch.draw(animFrame, player.x + px * 0.5f, player.y, - px, py);
        }

        // Ending flushes the queued lit quads; the batch keeps lightingShader until the next
        // render() sets defaultShader at the start of its first pass.
        batch.end();
    }
}
