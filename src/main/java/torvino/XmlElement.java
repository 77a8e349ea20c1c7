/*
 * A thin DOM wrapper for reading configuration: it searches only direct element children by tag
 * name, trims their texts, and getRequiredText takes the first match or throws XmlFormatException.
 */
package torvino;

import java.util.Iterator;
import java.util.List;

import org.almworks.util.Collections15;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

class XmlElement {
  private final Element element;

  XmlElement(Element element) {
    this.element = element;
  }

  List getChildren(String name) {
    List out = Collections15.arrayList();
    for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
      if (n instanceof Element && name.equals(n.getNodeName()))
        out.add(new XmlElement((Element) n));
    return out;
  }

  List getChildTexts(String name) {
    List out = Collections15.arrayList();
    for (Iterator it = getChildren(name).iterator(); it.hasNext(); )
      out.add(((XmlElement) it.next()).element.getTextContent().trim());
    return out;
  }

  String getRequiredText(String name) throws XmlFormatException {
    List texts = getChildTexts(name);
    if (texts.isEmpty())
      throw new XmlFormatException("Missing " + name);
    return (String) texts.get(0);
  }
}
