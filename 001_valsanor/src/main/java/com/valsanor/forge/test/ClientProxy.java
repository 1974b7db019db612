package com.valsanor.forge.test;

/**
 * ClientProxy.java - Placeholder class for client dedicated actions
 */
public class ClientProxy extends CommonProxy {
	/**
	 * Empty override; nothing is registered for rendering here.
	 */
	@Override
	public void registerRenderers() {
	}
}
