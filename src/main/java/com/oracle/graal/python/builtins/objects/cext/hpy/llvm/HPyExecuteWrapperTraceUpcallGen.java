/*
 * Exposes HPyExecuteWrapperTraceUpcall objects to Truffle interop as executables whose execute
 * call forwards to the wrapper together with an InteropLibrary for the wrapper's delegate field.
 * The uncached export is one shared stateless instance that resolves an uncached delegate library
 * on every call. The cached export builds a delegate library from the delegate of the receiver it
 * was created for. Through accepts, it then only takes receivers whose delegate that library still
 * accepts, so a mismatched delegate makes accepts return false.
 */
package com.oracle.graal.python.builtins.objects.cext.hpy.llvm;

import com.oracle.truffle.api.CompilerDirectives;
import com.oracle.truffle.api.dsl.GeneratedBy;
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

@GeneratedBy(GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall.class)
final class HPyExecuteWrapperTraceUpcallGen {

  static {
    // Loading this class registers the export for HPyExecuteWrapperTraceUpcall.
    LibraryExport.register(GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall.class, new com.oracle.graal.python.builtins.objects.cext.hpy.llvm.HPyExecuteWrapperTraceUpcallGen.InteropLibraryExports());
  }

  private HPyExecuteWrapperTraceUpcallGen() {
  }

  /**
   * Only used by the accepts assertions, to check that no wrapper declares dynamic dispatch.
   */
  private static final LibraryFactory<DynamicDispatchLibrary> DYNAMIC_DISPATCH_LIBRARY = LibraryFactory.resolve(DynamicDispatchLibrary.class);

  /**
   * Source of the delegate libraries: looked up uncached on each call in Uncached, and created
   * once per Cached instance in its constructor.
   */
  private static final LibraryFactory<InteropLibrary> INTEROP_LIBRARY = LibraryFactory.resolve(InteropLibrary.class);

  @GeneratedBy(GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall.class)
  /**
   * Export registration for library {@link InteropLibrary}.
   */
  private static final class InteropLibraryExports extends LibraryExport<InteropLibrary> {

    /**
     * One instance serves every uncached request because Uncached keeps no state, and being
     * unadoptable it is never attached to a parent by sharing.
     */
    private static final com.oracle.graal.python.builtins.objects.cext.hpy.llvm.HPyExecuteWrapperTraceUpcallGen.InteropLibraryExports.Uncached UNCACHED = new com.oracle.graal.python.builtins.objects.cext.hpy.llvm.HPyExecuteWrapperTraceUpcallGen.InteropLibraryExports.Uncached();

    private InteropLibraryExports() {
      super(InteropLibrary.class, GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall.class, false, false, 0);
    }

    @Override
    protected com.oracle.truffle.api.interop.InteropLibrary createUncached(Object receiver) {
      assert receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall;
      com.oracle.truffle.api.interop.InteropLibrary uncached = UNCACHED;
      return uncached;
    }

    @Override
    protected com.oracle.truffle.api.interop.InteropLibrary createCached(Object receiver) {
      assert receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall;
      // The receiver is passed on because the cached library builds its delegate library from this
      // receiver's delegate.
      return new Cached(receiver);
    }

    @GeneratedBy(GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall.class)
    @DenyReplace
    private static final class Uncached extends InteropLibrary implements UnadoptableNode {

      protected Uncached() {
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public boolean accepts(Object receiver) {
        assert !(receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall) || (HPyExecuteWrapperTraceUpcallGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver)) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
        return receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall;
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public boolean isExecutable(Object receiver) {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        return ((GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall) receiver).isExecutable();
      }

      @CompilerDirectives.TruffleBoundary
      @Override
      public Object execute(Object receiver, Object... arguments) throws UnsupportedMessageException, UnsupportedTypeException, ArityException {
        assert accepts(receiver) : "Invalid library usage. Library does not accept given receiver.";
        GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall wrapper = (GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall) receiver;
        // A fresh uncached lookup per call works for any delegate, at the cost of no cached
        // specialization for a particular one.
        return wrapper.execute(arguments, INTEROP_LIBRARY.getUncached(wrapper.delegate));
      }
    }

    @GeneratedBy(GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall.class)
    private static final class Cached extends InteropLibrary {

      /**
       * Created from the first receiver's delegate in the constructor and never replaced; accepts
       * relies on it to reject receivers whose delegate it cannot handle.
       */
      @Node.Child
      private InteropLibrary receiverDelegateInteropLibrary_;

      protected Cached(Object receiver) {
        GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall castReceiver = (GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall) receiver;
        receiverDelegateInteropLibrary_ = INTEROP_LIBRARY.create(castReceiver.delegate);
      }

      @Override
      public boolean accepts(Object receiver) {
        assert !(receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall) || (HPyExecuteWrapperTraceUpcallGen.DYNAMIC_DISPATCH_LIBRARY.getUncached().dispatch(receiver)) == null : "Invalid library export. Exported receiver with dynamic dispatch found but not expected.";
        if (!(receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall)) {
          return false;
        }
        // A wrapper of the right type is still rejected when the child library does not accept its
        // delegate, so one Cached instance only serves delegates compatible with the one seen at
        // construction.
        if (!receiverDelegateInteropLibrary_.accepts(((GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall) receiver).delegate)) {
          return false;
        }
        return true;
      }

      @Override
      public boolean isExecutable(Object receiver) {
        // Only the receiver type is asserted here, not the delegate check that accepts performs.
        assert receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall : "Invalid library usage. Library does not accept given receiver.";
        return ((GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall) receiver).isExecutable();
      }

      @Override
      public Object execute(Object receiver, Object... arguments) throws UnsupportedTypeException, ArityException, UnsupportedMessageException {
        assert receiver instanceof GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall : "Invalid library usage. Library does not accept given receiver.";
        GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall wrapper = (GraalHPyLLVMContext.HPyExecuteWrapperTraceUpcall) receiver;
        // The child library is handed to the wrapper so its delegate call uses the specialized
        // library instead of an uncached lookup.
        InteropLibrary lib = this.receiverDelegateInteropLibrary_;
        return wrapper.execute(arguments, lib);
      }

    }
  }
}
