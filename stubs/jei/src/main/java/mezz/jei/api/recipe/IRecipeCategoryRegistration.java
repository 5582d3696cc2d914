// Stand-in for the JEI API: IRecipeCategoryRegistration. Not the real mod.
package mezz.jei.api.recipe;

public interface IRecipeCategoryRegistration {
}
