package net.lorbetix.write

/** Resolves the fonts letters are shown in (a role of the letter screens; AbstractApplicationCustomization). */
interface FontResolver
