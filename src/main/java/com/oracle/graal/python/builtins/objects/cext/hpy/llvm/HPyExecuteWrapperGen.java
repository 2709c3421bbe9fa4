/*
 * Exposes HPyExecuteWrapper objects to Truffle interop as executable values: the InteropLibrary
 * export is registered when the class initializes and hands out either a slow-path uncached
 * library or a per-site cached library. Both forward isExecutable and execute to the wrapper
 * itself. Execute also passes a node and an HPyExecuteContextFunction helper to the wrapper. The
 * uncached path supplies the shared uncached helper node; the cached path supplies an inlined
 * helper whose state lives in fields of the cached library.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
import com.oracle.truffle.api.dsl.InlineSupport;
import com.oracle.truffle.api.interop.ArityException;
import com.oracle.truffle.api.interop.InteropLibrary;
import com.oracle.truffle.api.interop.UnsupportedMessageException;
import com.oracle.truffle.api.interop.UnsupportedTypeException;
import com.oracle.truffle.api.library.DynamicDispatchLibrary;
import com.oracle.truffle.api.library.LibraryExport;
import com.oracle.truffle.api.library.LibraryFactory;
import com.oracle.truffle.api.nodes.DenyReplace;
import com.oracle.truffle.api.nodes.Node;
import com.oracle.truffle.api.nodes.UnadoptableNode;

import java.lang.invoke.MethodHandles;

@GeneratedBy(GraalHPyLLVMContext.HPyExecuteWrapper.class)
final class HPyExecuteWrapperGen {

  static {
    // Registering in the static initializer ties this export to the wrapper class as soon as this
    // class is loaded.
    LibraryExport.register(GraalHPyLLVMContext.HPyExecuteWrapper.class, new com.oracle.graal.python.builtins.objects.cext.hpy.llvm.HPyExecuteWrapperGen.InteropLibraryExports());
  }

  private HPyExecuteWrapperGen() {
  }

  /**
   * Used only in the accepts assertions, to check that a wrapper does not itself declare dynamic
   * dispatch, which this fixed export would bypass.
   */
  private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

  @GeneratedBy(GraalHPyLLVMContext.HPyExecuteWrapper.class)
  /**
   * Export registration for library {@link InteropLibrary}.
   */
  private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

    private InteropLibraryExports() {
      super(InteropLibrary.class, GraalHPyLLVMContext.HPyExecuteWrapper.class, false, false, 0);
    }

    @Override
    protected com.oracle.truffle.api.interop.InteropLibrary createUncached(Object receiver) {
      assert receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapper;
      // A fresh Uncached is built per request; it has no fields, so each instance behaves the
      // same.
      com.oracle.truffle.api.interop.InteropLibrary uncached = new Uncached();
      return uncached;
    }

    @Override
    protected com.oracle.truffle.api.interop.InteropLibrary createCached(Object receiver) {
      assert receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapper;
      return new Cached();
    }

    /**
     * Slow-path library: every message runs behind a TruffleBoundary, and the node is unadoptable
     * and cannot be replaced, so it is used without a parent.
     */
    @GeneratedBy(GraalHPyLLVMContext.HPyExecuteWrapper.class)
    @DenyReplace
    private static final class Uncached extends InteropLibrary implements UnadoptableNode {

      protected Uncached() {
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public boolean accepts(Object receiver) {
        assert !(receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapper) || (HPyExecuteWrapperGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver)) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
        return receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapper;
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public boolean isExecutable(Object receiver) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((GraalHPyLLVMContext.HPyExecuteWrapper) receiver).isExecutable();
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public Object execute(Object receiver, Object... arguments) throws ArityException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        GraalHPyLLVMContext.HPyExecuteWrapper wrapper = (GraalHPyLLVMContext.HPyExecuteWrapper) receiver;
        // The uncached path passes this node as the location and the shared uncached
        // HPyExecuteContextFunction, so nothing is specialized across calls.
        return wrapper.execute(arguments, this, GraalHPyLLVMContextFactory.HPyExecuteContextFunctionNodeGen.getUncached());
      }
    }

    @GeneratedBy(GraalHPyLLVMContext.HPyExecuteWrapper.class)
    private static final class Cached extends InteropLibrary {

      // Field names are resolved reflectively by the inline field descriptors below.
      @Node.Child
      @InlineSupport.UnsafeAccessedField
      private Node call__field1_;
      /**
       * Holds the inlined call node's specialization bits; being compilation-final, compiled code
       * treats them as constants until that code is deoptimized.
       */
      @CompilerDirectives.CompilationFinal
      @InlineSupport.UnsafeAccessedField
      private int state_0_;

      private static final InlineSupport.StateField STATE_UPDATER = InlineSupport.StateField.create(MethodHandles.lookup(), "state_0_");

      /**
       * Shared across all Cached instances: the inlined HPyExecuteContextFunction owns two bits of
       * state_0_ starting at bit 0, plus the call__field1_ child slot. It reads them from whatever
       * node is passed as inlining target, so per-site state stays in each Cached instance.
       */
      private static final GraalHPyLLVMContext.HPyExecuteContextFunction INLINED_CALL = GraalHPyLLVMContextFactory.HPyExecuteContextFunctionNodeGen.inline(InlineSupport.InlineTarget.create(GraalHPyLLVMContext.HPyExecuteContextFunction.class, STATE_UPDATER.subUpdater(0, 2), InlineSupport.ReferenceField.create(MethodHandles.lookup(), "call__field1_", Node.class)));

      protected Cached() {
      }

      @Override
      public boolean accepts(Object receiver) {
        assert !(receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapper) || (HPyExecuteWrapperGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver)) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
        return receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapper;
      }

      @Override
      public boolean isExecutable(Object receiver) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        // Checks that this cached library has been inserted under a parent, since the inlined node
        // keeps its state in this node's fields.
        assert assertAdopted();
        return ((GraalHPyLLVMContext.HPyExecuteWrapper) receiver).isExecutable();
      }

      @Override
      public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        assert assertAdopted();
        GraalHPyLLVMContext.HPyExecuteWrapper wrapper = (GraalHPyLLVMContext.HPyExecuteWrapper) receiver;
        // The inlining target must be this node, because INLINED_CALL finds its state and child
        // fields on the node it is given.
        Node inliningTarget = this;
        return wrapper.execute(arguments, inliningTarget, INLINED_CALL);
      }

    }
  }
}
