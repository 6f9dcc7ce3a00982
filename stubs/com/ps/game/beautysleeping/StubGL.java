/*
 * Stand-in, not the real thing: an OpenGL ES 2.0 context for libGDX's headless backend, which
 * has none. Every call draws nothing and answers 0, except that shaders and programs report
 * that they compiled and linked and get a name, so that SpriteBatch can be built. Textures,
 * atlases, fonts and particle images still load through libGDX's natives.
 */
package com.ps.game.beautysleeping;

import java.lang.reflect.Proxy;
import java.nio.IntBuffer;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;

public final class StubGL {

	public static void install() {
		Gdx.gl = Gdx.gl20 = (GL20) Proxy.newProxyInstance(GL20.class.getClassLoader(), new Class<?>[] { GL20.class },
				(proxy, method, args) -> {
					String name = method.getName();
					if (name.equals("glGetShaderiv") || name.equals("glGetProgramiv")) {
						int pname = (Integer) args[1];
						((IntBuffer) args[2]).put(0, pname == GL20.GL_COMPILE_STATUS || pname == GL20.GL_LINK_STATUS ? 1 : 0);
					}
					if (name.equals("glCreateShader") || name.equals("glCreateProgram"))
						return 1;
					Class<?> type = method.getReturnType();
					return type == int.class ? 0 : type == boolean.class ? false : type == float.class ? 0f : null;
				});
	}
}
