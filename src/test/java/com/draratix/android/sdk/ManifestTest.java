/*
 * Checks the library's Android manifest: it parses src/main/AndroidManifest.xml from the working
 * directory and requires the first permission and the first uses-permission element each to name
 * Manifest.permission.getui.
 */
package com.draratix.android.sdk;

import static org.junit.Assert.assertEquals;

import java.io.File;

import javax.xml.parsers.DocumentBuilderFactory;

import org.junit.Test;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

public class ManifestTest {

	private static final String ANDROID = "http://schemas.android.com/apk/res/android";

	@Test
	public void manifestDeclaresAndUsesGetuiPermission() throws Exception {
		DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
		// Without namespace awareness, getAttributeNS cannot match the android: prefix to its URI.
		factory.setNamespaceAware(true);
		Document manifest = factory.newDocumentBuilder().parse(new File("src/main/AndroidManifest.xml"));

		for (String tag : new String[] {"permission", "uses-permission"}) {
			Element element = (Element) manifest.getElementsByTagName(tag).item(0);
			assertEquals(tag, Manifest.permission.getui, element.getAttributeNS(ANDROID, "name"));
		}
	}
}
