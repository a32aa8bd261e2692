package com.jalnenex.uface.ui;

/**
 * Constructors set id and drawable, and any value not passed stays 0.
 */
class ItemResource {
    final int id;
    final int drawable;
    final int value1;
    final int value2;
    final int value3;

    ItemResource(int id, int drawable) {
        this.id = id;
        this.drawable = drawable;
        this.value1 = 0;
        this.value2 = 0;
        this.value3 = 0;
    }

    ItemResource(int id, int drawable, int value1) {
        this.id = id;
        this.drawable = drawable;
        this.value1 = value1;
        this.value2 = 0;
        this.value3 = 0;
    }

    ItemResource(int id, int drawable, int value1, int value2) {
        this.id = id;
        this.drawable = drawable;
        this.value1 = 0;
        this.value2 = value1;
        this.value3 = value2;
    }
}
