/*
 * Immutable set of resource ids for one item. Every constructor sets id and drawable and leaves
 * the fields it does not take at 0.
 */
package com.jalnenex.uface.ui;

class ItemResource {
    final int id;
    final int drawable;
    final int mask;
    final int accessory4;
    final int accessory5;

    ItemResource(int id, int drawable) {
        this.id = id;
        this.drawable = drawable;
        this.mask = 0;
        this.accessory4 = 0;
        this.accessory5 = 0;
    }

    ItemResource(int id, int drawable, int mask) {
        this.id = id;
        this.drawable = drawable;
        this.mask = mask;
        this.accessory4 = 0;
        this.accessory5 = 0;
    }

    /**
     * Sets both accessory values and leaves mask at 0. For example, ItemResource(a, b, 4, 5) has
     * mask 0, accessory4 4 and accessory5 5.
     */
    ItemResource(int id, int drawable, int accessory4, int accessory5) {
        this.id = id;
        this.drawable = drawable;
        this.mask = 0;
        this.accessory4 = accessory4;
        this.accessory5 = accessory5;
    }
}
