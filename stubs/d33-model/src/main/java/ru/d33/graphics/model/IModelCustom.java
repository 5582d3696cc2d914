// Stand-in for the ru.d33.graphics.model OBJ model loader: IModelCustom. Not the real library.
package ru.d33.graphics.model;

public interface IModelCustom {
}
