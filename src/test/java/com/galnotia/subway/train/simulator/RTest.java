/*
 * Runs aapt on the packaged resources and checks its dump against the ids in R's nested classes
 * and the app_name string.
 */
package com.galnotia.subway.train.simulator;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class RTest {
	@Test
	public void everyIdNamesItsResource() throws Exception {
		Process aapt = new ProcessBuilder("aapt", "dump", "--values", "resources", "target/app.ap_").start();
		String dump = new String(aapt.getInputStream().readAllBytes());
		// Each id except those in R.styleable must appear as eight-digit hex plus
		// package:type/name; the field name is the failure message.
		for (var type : R.class.getClasses())
			if (type != R.styleable.class)
				for (var id : type.getFields())
					assertTrue(id.getName(), dump.contains(String.format("resource 0x%08x %s:%s/%s:",
							id.getInt(null), R.class.getPackageName(), type.getSimpleName(), id.getName())));
		// (?s) lets .* span lines; the line after app_name must hold (string16) "Program".
		assertTrue(dump.matches("(?s).*string/app_name: [^\n]*\n *\\(string16\\) \"Program\".*"));
	}
}
