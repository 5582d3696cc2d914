// Stand-in for the ru.d33.graphics.model OBJ model loader: a loaded model (drawing does nothing here). Not the real library.
package ru.d33.graphics.model;

public interface IModelCustom {
	void renderAll();
}
