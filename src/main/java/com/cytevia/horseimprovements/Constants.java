package com.cytevia.horseimprovements;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Constants {

	/**
	 * Config keys use this same string as a literal.
	 */
	public static final String MOD_ID = "immersive_horse_riding";

	/**
	 * Shared logger, named by the mod id rather than by a class.
	 */
	public static final Logger LOG = LoggerFactory.getLogger(MOD_ID);

}
