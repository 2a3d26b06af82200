package cad;

import app.cad.NamedItem;

/**
 * A drawing layer referred to by its name; every DXF entity carries one, and a layer table
 * record is one.
 */
public class LayerRef extends NamedItem {

    public LayerRef(String name) {
        super(name);
    }
}
