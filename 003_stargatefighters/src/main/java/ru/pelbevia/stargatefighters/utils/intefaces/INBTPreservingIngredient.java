package ru.pelbevia.stargatefighters.utils.intefaces;

/*Marker interface for ingredients that preserve NBT data.*/


public interface INBTPreservingIngredient
{
	
}
